package ralnolia;

import javax.swing.JTextField;

/**
 * Klasse JContentXY
 *
 * Ein neuer Punkt aus Name, x und y.
 */
public class JContentXY extends JContentPanel {

	JBoardPane jbp;
	JTextField name = feld("Name"), x = feld("x"), y = feld("y");

	public JContentXY(JBoardPane jbp) {
		this.jbp = jbp;
		reset();
	}

	protected boolean uebernehmen() {
		try {
			if (!neu(jbp, new Point(name.getText().trim(), zahl(x), zahl(y))))
				return false;
			name.setText(freierName(jbp, "P"));
			return true;
		}
		catch (NumberFormatException e) {
			return fehler("x und y müssen Zahlen sein.");
		}
	}

	public void reset() {
		name.setText(freierName(jbp, "P"));
		x.setText("0");
		y.setText("0");
		meldung.setText(" ");
	}
}//end of class JContentXY
