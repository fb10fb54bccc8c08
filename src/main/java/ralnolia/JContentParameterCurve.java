package ralnolia;

import javax.swing.JTextField;

/**
 * Klasse JContentParameterCurve
 *
 * Eine neue Parameterkurve aus x(t), y(t) und dem Bereich von t.
 */
public class JContentParameterCurve extends JContentPanel {

	JBoardPane jbp;
	JTextField x = feld("x(t) ="), y = feld("y(t) ="), von = feld("t von"), bis = feld("t bis");

	public JContentParameterCurve(JBoardPane jbp) {
		this.jbp = jbp;
		reset();
	}

	protected boolean uebernehmen() {
		try {
			return neu(jbp, new ParameterCurve(freierName(jbp, "c"), x.getText().trim(), y.getText().trim(), zahl(von), zahl(bis)));
		}
		catch (RuntimeException e) {
			return fehler("Nicht lesbar: " + e.getMessage());
		}
	}

	public void reset() {
		x.setText("cos(t)");
		y.setText("sin(t)");
		von.setText("0");
		bis.setText("6.283");
		meldung.setText(" ");
	}
}//end of class JContentParameterCurve
