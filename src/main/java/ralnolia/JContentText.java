/*
 * Fills the caption, x, y and calculation fields with defaults or from a given Text, and on apply
 * either adds a new Text named through freierName with prefix T or changes the given Text in place
 * and repaints the board.
 */
package ralnolia;

import javax.swing.JTextField;

/**
 * Klasse JContentText
 *
 * Beschriftung, Position und Berechnung eines Texts: ein neuer Text auf der Zeichenfläche oder
 * der gegebene Text geändert.
 */
public class JContentText extends JContentPanel {

	JBoardPane jbp;
	Text text;
	JTextField beschriftung = feld("Beschriftung"), x = feld("x"), y = feld("y"), berechnung = feld("Berechnung");

	public JContentText() {
		reset();
	}

	public JContentText(JBoardPane jbp) {
		this.jbp = jbp;
		reset();
	}

	public JContentText(JBoardPane jbp, Text text) {
		this.jbp = jbp;
		this.text = text;
		beschriftung.setText(text.getCaption());
		x.setText(String.valueOf(text.getUserX()));
		y.setText(String.valueOf(text.getUserY()));
		berechnung.setText(text.getCalculation());
	}

	protected boolean uebernehmen() {
		// The constructor without arguments leaves jbp null, so apply on that panel only reports
		// that there is no board.
		if (jbp == null)
			return fehler("Keine Zeichenfläche.");
		try {
			if (text == null)
				return neu(jbp, new Text(freierName(jbp, "T"), zahl(x), zahl(y), beschriftung.getText(), berechnung.getText()));
			// Both zahl calls run before set, so if either throws NumberFormatException the Text
			// keeps its old values.
			text.set(zahl(x), zahl(y), beschriftung.getText(), berechnung.getText());
			jbp.repaint();
			return true;
		}
		catch (NumberFormatException e) {
			return fehler("x und y müssen Zahlen sein.");
		}
	}

	public void reset() {
		beschriftung.setText("");
		x.setText("0");
		y.setText("0");
		berechnung.setText("");
		meldung.setText(" ");
	}
}//end of class JContentText
