/*
 * Plain stand-in for the AgentSheets runtime's applet base class. The runtime is an engine its
 * maker ships and no registry serves; this lets a simulation run: it registers the depictions,
 * shows the gallery and the worksheet, and steps the agents with Run, Stop and Step.
 */
package bralaRio;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.applet.Applet;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AgentsheetsSubstrate extends Applet {

	static final ResourceBundle words = ResourceBundle.getBundle("bralaRio.ResBundle");

	Agentsheet sheet;
	private final JPanel gallery = new JPanel(new GridLayout(0, 1, 4, 4));
	private final JLabel status = new JLabel(" ");
	private String[] depictions = new String[0];
	private String[] classes = new String[0];
	private ImageIcon[] images = new ImageIcon[0];
	final ConcurrentHashMap<String, Float> properties = new ConcurrentHashMap<String, Float>();
	private volatile boolean running = false;

	/**
	 * Builds the window: gallery, worksheet of columns x rows cells, Run, Stop and Step, status
	 * line. The first two numbers are not used by this stand-in.
	 */
	public void initializeApplet(int first, int second, int columns, int rows) {
		sheet = new Agentsheet(this, columns, rows);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton run = new JButton("Run"), stop = new JButton("Stop"), step = new JButton("Step");
		run.addActionListener(e -> run());
		stop.addActionListener(e -> running = false);
		step.addActionListener(e -> new Thread(this::step).start());
		buttons.add(run);
		buttons.add(stop);
		buttons.add(step);
		gallery.setBorder(BorderFactory.createTitledBorder(words.getString("13")));
		sheet.setBorder(BorderFactory.createTitledBorder(words.getString("14")));
		JPanel west = new JPanel(new BorderLayout());
		west.add(gallery, BorderLayout.NORTH);
		setLayout(new BorderLayout());
		add(buttons, BorderLayout.NORTH);
		add(west, BorderLayout.WEST);
		add(sheet, BorderLayout.CENTER);
		add(status, BorderLayout.SOUTH);
	}

	public void setDepictArraySize(int size) {
		depictions = new String[size];
		classes = new String[size];
		images = new ImageIcon[size];
	}

	/**
	 * The files of one class take the indices from..to in the order registered; the first file's
	 * name is the class's name.
	 */
	public void registerDepiction(String file, int from, int to, byte category) {
		for (int i = from; i <= to; i++) {
			if (depictions[i] == null) {
				depictions[i] = file;
				classes[i] = depictions[from].substring(0, depictions[from].lastIndexOf('.'));
				return;
			}
		}
	}

	/**
	 * Loads the depictions' images from the class path, where they are there.
	 */
	public void registrationComplete() {
		for (int i = 0; i < depictions.length; i++) {
			URL url = depictions[i] == null ? null : AgentsheetsSubstrate.class.getResource("/" + depictions[i]);
			images[i] = url == null ? null : new ImageIcon(url);
		}
	}

	public void addGalleryAgent(String className, int page, int position, int depiction) {
		JButton b = new JButton(className, images[depiction]);
		b.setHorizontalAlignment(JButton.LEFT);
		b.addActionListener(e -> sheet.choose(className, depiction));
		gallery.add(b, Math.min(position, gallery.getComponentCount()));
	}

	/**
	 * The class whose files take the index.
	 */
	String className(int depiction) {
		return classes[depiction];
	}

	String depictionName(int depiction) {
		return depictions[depiction];
	}

	ImageIcon image(int depiction) {
		return depiction >= 0 && depiction < images.length ? images[depiction] : null;
	}

	void status(String text) {
		status.setText(text);
	}

	/**
	 * One step: "tasks" to every agent on the sheet; the key typed before it is used up.
	 */
	public synchronized void step() {
		for (ActiveAgent a : sheet.agents()) {
			if (sheet.holds(a))
				a.on("tasks");
		}
		sheet.key = -1;
		sheet.repaint();
	}

	private void run() {
		if (running)
			return;
		running = true;
		Thread t = new Thread(() -> {
			while (running) {
				step();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					running = false;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}
}
