/*
 * Plain stand-in for the AgentSheets runtime's worksheet: a grid of cells, each a stack of agents
 * (the last one on top), drawn in their depictions, each agent inside the one below it. A click on a gallery agent, then on a cell,
 * puts a new agent there; a click without one takes the keys; keys typed here reach the agents' key().
 */
package bralaRio;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Agentsheet extends JPanel {

	static final int CELL = 20;
	/** Mac key codes of the keys 1 to 9, as the agents test them; space is 49. */
	private static final int[] DIGIT_CODES = {18, 19, 20, 21, 23, 22, 26, 28, 25};

	final AgentsheetsSubstrate substrate;
	final int columns, rows;
	private final List<List<ActiveAgent>> cells = new ArrayList<List<ActiveAgent>>();
	volatile int key = -1;
	private String chosenClass;
	private int chosenDepiction;

	Agentsheet(AgentsheetsSubstrate substrate, int columns, int rows) {
		this.substrate = substrate;
		this.columns = columns;
		this.rows = rows;
		for (int i = 0; i < columns * rows; i++)
			cells.add(new CopyOnWriteArrayList<ActiveAgent>());
		setPreferredSize(new Dimension(columns * CELL + 12, rows * CELL + 24));
		setFocusable(true);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
				if (chosenClass != null && cell(column(e), row(e)) != null)
					create(chosenClass, column(e), row(e), chosenDepiction);
				chosenClass = null;
			}

			public void mouseMoved(MouseEvent e) {
				List<ActiveAgent> cell = cell(column(e), row(e));
				ActiveAgent top = cell == null || cell.isEmpty() ? null : cell.get(cell.size() - 1);
				substrate.status(cell == null ? " " : MessageFormat.format(AgentsheetsSubstrate.words.getString("2"), row(e), column(e),
					top == null ? "" : top.getClass().getName(), top == null ? "" : substrate.depictionName(top.depiction)));
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				key = c == ' ' ? 49 : c >= '1' && c <= '9' ? DIGIT_CODES[c - '1'] : -1;
			}
		});
	}

	private int column(MouseEvent e) {
		return Math.floorDiv(e.getX() - getInsets().left, CELL);
	}

	private int row(MouseEvent e) {
		return Math.floorDiv(e.getY() - getInsets().top, CELL);
	}

	void choose(String className, int depiction) {
		chosenClass = className;
		chosenDepiction = depiction;
	}

	/**
	 * The stack of a cell, or null outside the sheet.
	 */
	List<ActiveAgent> cell(int column, int row) {
		return column >= 0 && column < columns && row >= 0 && row < rows ? cells.get(row * columns + column) : null;
	}

	/**
	 * Makes an agent of the class by name on top of the cell and sends it "whenCreatingNewAgent".
	 */
	ActiveAgent create(String className, int column, int row, int depiction) {
		ActiveAgent agent;
		try {
			agent = (ActiveAgent) Class.forName(className).getConstructor(int.class, int.class, Agentsheet.class)
				.newInstance(column, row, this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no agent class " + className, e);
		}
		agent.depiction = depiction;
		cell(column, row).add(agent);
		repaint();
		agent.on("whenCreatingNewAgent");
		return agent;
	}

	/**
	 * Every agent on the sheet, row by row, each stack from the bottom.
	 */
	List<ActiveAgent> agents() {
		List<ActiveAgent> all = new ArrayList<ActiveAgent>();
		for (List<ActiveAgent> cell : cells)
			all.addAll(cell);
		return all;
	}

	boolean holds(ActiveAgent a) {
		List<ActiveAgent> cell = cell(a.column, a.row);
		return cell != null && cell.contains(a);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int x0 = getInsets().left, y0 = getInsets().top;
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				g.setColor(Color.lightGray);
				g.drawRect(x0 + c * CELL, y0 + r * CELL, CELL, CELL);
				List<ActiveAgent> stack = cell(c, r);
				for (int i = 0; i < stack.size(); i++) {
					ImageIcon image = substrate.image(stack.get(i).depiction);
					int inset = 1 + i * CELL / (2 * stack.size());
					if (image != null)
						g.drawImage(image.getImage(), x0 + c * CELL + inset, y0 + r * CELL + inset, CELL + 1 - 2 * inset, CELL + 1 - 2 * inset, null);
				}
			}
		}
	}
}
