/*
 * Shows whether the board draws its axes and its unit in pixels, and writes both back only after
 * the unit text parses as a whole number above zero; otherwise the message line gives the reason
 * and the board keeps its settings.
 */
package ralnolia;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Klasse JContentCoord
 *
 * Das Koordinatensystem: Achsen zeigen, Einheit in Pixeln.
 */
public class JContentCoord extends JContentPanel {

	JBoardPane jbp;
	JCheckBox achsen = new JCheckBox("Achsen zeigen");
	JTextField einheit;

	public JContentCoord(JBoardPane jbp) {
		this.jbp = jbp;
		form.add(new JLabel("Achsen"));
		form.add(achsen);
		einheit = feld("Einheit (Pixel)");
		achsen.setSelected(jbp.isAxesShown());
		einheit.setText(String.valueOf(jbp.getUnit()));
	}

	protected boolean uebernehmen() {
		try {
			int pixel = Integer.parseInt(einheit.getText().trim());
			// Zero or a negative unit joins the parse-failure path, so "0", "-5" and "abc" all get
			// the same message.
			if (pixel <= 0)
				throw new NumberFormatException();
			// The checkbox is written only after the unit has passed, so a rejected unit also
			// leaves the axes setting unchanged.
			jbp.setAxesShown(achsen.isSelected());
			jbp.setUnit(pixel);
			return true;
		}
		catch (NumberFormatException e) {
			return fehler("Die Einheit muss eine ganze Zahl größer 0 sein.");
		}
	}

	/**
	 * These defaults are the initial values of JBoardPane (axes shown, unit 40); the board changes
	 * only on a later apply.
	 */
	public void reset() {
		achsen.setSelected(true);
		einheit.setText("40");
		meldung.setText(" ");
	}
}//end of class JContentCoord
