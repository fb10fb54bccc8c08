package ralnolia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Klasse JContentPanel
 *
 * Inhalt eines JFrameDialog und ActionListener seiner vier Buttons: "apply" schreibt die Werte,
 * "close" schreibt sie und schließt das Fenster, "cancel" schließt es, "reset" setzt die
 * Standardwerte. Wo ein Wert nicht geschrieben werden kann, sagt es die Meldungszeile, und das
 * Fenster bleibt offen.
 */
public abstract class JContentPanel extends JPanel implements ActionListener {

	static final String[] FARBNAMEN = {"Schwarz", "Weiß", "Rot", "Grün", "Blau", "Gelb", "Grau"};
	static final Color[] FARBEN = {Color.black, Color.white, Color.red, new Color(0, 150, 0), Color.blue, Color.yellow, Color.gray};

	protected final JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
	protected final JLabel meldung = new JLabel(" ");

	public JContentPanel() {
		super(new BorderLayout(5, 5));
		add(form, BorderLayout.NORTH);
		add(meldung, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent e) {
		String befehl = e.getActionCommand();
		if (befehl.equals("reset"))
			reset();
		else if (befehl.equals("cancel"))
			schliessen();
		else if (befehl.equals("apply"))
			uebernehmen();
		else if (befehl.equals("close") && uebernehmen())
			schliessen();
	}

	/**
	 * Schreibt die Werte des Panels; false, wo es nicht ging (die Meldung sagt, warum).
	 */
	protected abstract boolean uebernehmen();

	/**
	 * Setzt die Standardwerte in die Felder.
	 */
	public abstract void reset();

	protected void schliessen() {
		Window w = SwingUtilities.getWindowAncestor(this);
		if (w != null)
			w.dispose();
	}

	protected boolean fehler(String text) {
		meldung.setText(text);
		return false;
	}

	protected JTextField feld(String name) {
		JTextField f = new JTextField(12);
		form.add(new JLabel(name));
		form.add(f);
		return f;
	}

	protected JComboBox<String> farbwahl(String name) {
		JComboBox<String> box = new JComboBox<String>(FARBNAMEN);
		form.add(new JLabel(name));
		form.add(box);
		return box;
	}

	static Color farbe(JComboBox<String> box) {
		return FARBEN[box.getSelectedIndex()];
	}

	static void farbe(JComboBox<String> box, Color c) {
		for (int i = 0; i < FARBEN.length; i++)
			if (FARBEN[i].equals(c))
				box.setSelectedIndex(i);
	}

	static double zahl(JTextField f) {
		return Double.parseDouble(f.getText().trim());
	}

	/**
	 * Der erste freie Name aus dem Präfix und einer Zahl.
	 */
	static String freierName(JBoardPane jbp, String praefix) {
		int n = 1;
		while (jbp.getElementSet().get(praefix + n) != null)
			n++;
		return praefix + n;
	}

	/**
	 * Fügt das Element der Zeichenfläche hinzu, wenn sein Name frei ist.
	 */
	protected boolean neu(JBoardPane jbp, Element e) {
		if (e.getName().isEmpty() || jbp.getElementSet().get(e.getName()) != null)
			return fehler("Der Name \"" + e.getName() + "\" ist leer oder schon vergeben.");
		jbp.add(e);
		meldung.setText(e.getName() + " hinzugefügt.");
		return true;
	}
}//end of class JContentPanel
