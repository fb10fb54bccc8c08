package ralnolia;

import javax.swing.JTextField;

/**
 * Klasse JContentGraph
 *
 * Ein neuer Graph aus einem Term in x.
 */
public class JContentGraph extends JContentPanel {

	JBoardPane jbp;
	JTextField term = feld("f(x) =");

	public JContentGraph(JBoardPane jbp) {
		this.jbp = jbp;
		reset();
	}

	protected boolean uebernehmen() {
		try {
			return neu(jbp, new Graph(freierName(jbp, "f"), term.getText().trim()));
		}
		catch (RuntimeException e) {
			return fehler("Term nicht lesbar: " + term.getText());
		}
	}

	public void reset() {
		term.setText("x");
		meldung.setText(" ");
	}
}//end of class JContentGraph
