package ralnolia;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Klasse JContentValue
 *
 * Erfragt den Wert, den die Konstruktion im Gang braucht: beim Kreis mit gegebenem Radius den
 * Radius um den Punkt des Vectors.
 */
public class JContentValue extends JContentPanel {

	JBoardPane jbp;
	Vector punkte;
	int typ = JBoardPane.NONE;
	JTextField wert = feld("Wert");

	public JContentValue(JBoardPane jbp, Vector punkte) {
		this.jbp = jbp;
		this.punkte = punkte;
		reset();
	}

	public void setValueType(int modus) {
		typ = modus;
		((JLabel) form.getComponent(0)).setText(modus == JBoardPane.CIRCLE_RADIUS ? "Radius" : "Wert");
		meldung.setText(modus == JBoardPane.CIRCLE_RADIUS ? " " : "Keine Konstruktion erfragt einen Wert.");
	}

	protected boolean uebernehmen() {
		if (typ != JBoardPane.CIRCLE_RADIUS || punkte == null || punkte.isEmpty() || !(punkte.get(0) instanceof Point))
			return fehler("Keine Konstruktion erfragt einen Wert.");
		try {
			double r = zahl(wert);
			if (!(r > 0))
				throw new NumberFormatException();
			Point m = (Point) punkte.get(0);
			Point p = new Point(freierName(jbp, "P"), m.getUserX() + r, m.getUserY());
			jbp.add(p);
			return neu(jbp, new Circle(freierName(jbp, "k"), m, p));
		}
		catch (NumberFormatException e) {
			return fehler("Der Radius muss eine Zahl größer 0 sein.");
		}
	}

	public void reset() {
		wert.setText("1");
	}
}//end of class JContentValue
