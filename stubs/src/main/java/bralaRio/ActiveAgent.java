/*
 * Plain stand-in for the AgentSheets runtime's agent base class: what an agent sees and does on
 * its worksheet. Directions are a 3x3 block numbered 0..8 row by row; 4 is the agent itself,
 * 1 the cell above, 7 below, 3 left, 5 right. Another cell is seen through its top agent.
 */
package bralaRio;

import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class ActiveAgent {

	int column, row;
	int depiction;
	private final Agentsheet sheet;

	public ActiveAgent(int column, int row, Agentsheet sheet) {
		this.column = column;
		this.row = row;
		this.sheet = sheet;
	}

	/**
	 * The runtime's own messages need no behaviour; any other message the agent doesn't know is
	 * reported in the status line and on standard error.
	 */
	public void on(String msg) {
		if (msg.equals("tasks") || msg.equals("whenCreatingNewAgent"))
			return;
		String text = MessageFormat.format(AgentsheetsSubstrate.words.getString("7"), getClass().getName(), msg);
		System.err.println(text);
		sheet.substrate.status(text);
	}

	private List<ActiveAgent> cell(byte dir) {
		return sheet.cell(column + dir % 3 - 1, row + dir / 3 - 1);
	}

	private ActiveAgent agent(byte dir) {
		List<ActiveAgent> cell = cell(dir);
		return dir == 4 ? this : cell == null || cell.isEmpty() ? null : cell.get(cell.size() - 1);
	}

	/**
	 * 0: the agent right below this one; 1: every agent below it; else every other agent of the
	 * cell.
	 */
	private List<ActiveAgent> stack(byte where) {
		List<ActiveAgent> cell = new ArrayList<ActiveAgent>(cell((byte) 4));
		int i = cell.indexOf(this);
		if (where == 0)
			return i > 0 ? cell.subList(i - 1, i) : new ArrayList<ActiveAgent>();
		if (where == 1)
			return cell.subList(0, Math.max(i, 0));
		cell.remove(this);
		return cell;
	}

	public boolean see(byte dir, int depiction) {
		ActiveAgent a = agent(dir);
		return a != null && a.depiction == depiction;
	}

	public boolean see_a(byte dir, String className) {
		ActiveAgent a = agent(dir);
		return a != null && a.getClass().getName().equals(className);
	}

	public boolean empty(byte dir) {
		List<ActiveAgent> cell = cell(dir);
		return cell != null && cell.isEmpty();
	}

	public boolean stacked(byte where, int depiction) {
		for (ActiveAgent a : stack(where))
			if (a.depiction == depiction)
				return true;
		return false;
	}

	public boolean stackedA(byte where, String className) {
		for (ActiveAgent a : stack(where))
			if (a.getClass().getName().equals(className))
				return true;
		return false;
	}

	public void change(byte dir, int depiction) {
		ActiveAgent a = agent(dir);
		if (a != null) {
			a.depiction = depiction;
			sheet.repaint();
		}
	}

	/**
	 * A new agent of the class that registered the depiction, on top of that cell.
	 */
	public void new_(byte dir, int depiction) {
		if (cell(dir) != null)
			sheet.create(sheet.substrate.className(depiction), column + dir % 3 - 1, row + dir / 3 - 1, depiction);
	}

	public void erase(byte dir) {
		ActiveAgent a = agent(dir);
		if (a != null) {
			sheet.cell(a.column, a.row).remove(a);
			sheet.repaint();
		}
	}

	public void move(byte dir) {
		List<ActiveAgent> target = cell(dir);
		if (target != null && dir != 4) {
			cell((byte) 4).remove(this);
			column += dir % 3 - 1;
			row += dir / 3 - 1;
			target.add(this);
			sheet.repaint();
		}
	}

	public void make(byte dir, String msg) {
		ActiveAgent a = agent(dir);
		if (a != null)
			a.on(msg);
	}

	public void broadcast(String className, String msg) {
		for (ActiveAgent a : sheet.agents())
			if (a.getClass().getName().equals(className))
				a.on(msg);
	}

	public void set(String name, float value) {
		sheet.substrate.properties.put(name.startsWith("@") ? name.substring(1) : name, value);
	}

	public double getProperty(String name) {
		Float value = sheet.substrate.properties.get(name);
		return value == null ? 0 : value;
	}

	/**
	 * Operator 1 is a = b, 2 is a > b.
	 */
	public boolean test(float a, byte operator, float b) {
		return operator == 1 ? a == b : operator == 2 && a > b;
	}

	public boolean key(int code) {
		return sheet.key == code;
	}

	public void wait_(float seconds) {
		sheet.repaint();
		try {
			Thread.sleep((long) (seconds * 1000));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Plays name.au or name.wav from the class path where one is there.
	 */
	public void play_sound(String name) {
		URL url = ActiveAgent.class.getResource("/" + name + ".au");
		url = url != null ? url : ActiveAgent.class.getResource("/" + name + ".wav");
		if (url == null)
			return;
		try {
			Clip clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(url));
			clip.start();
		} catch (Exception | LinkageError e) {
			System.err.println("sound " + name + ": " + e);
		}
	}
}
