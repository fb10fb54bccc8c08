package ralnolia;

import com.pririlix.lib.SessionData;

import javax.swing.JTextField;

/**
 * Klasse JContentGeneral
 *
 * Der Name der Zeichenfläche; ihre Sitzung im Algebrasystem zieht mit zum neuen Namen.
 */
public class JContentGeneral extends JContentPanel {

	JBoardPane jbp;
	JTextField name = feld("Name der Zeichenfläche");

	public JContentGeneral(JBoardPane jbp) {
		this.jbp = jbp;
		reset();
	}

	protected boolean uebernehmen() {
		String neu = name.getText().trim();
		if (neu.isEmpty())
			return fehler("Die Zeichenfläche braucht einen Namen.");
		SessionData.remove(jbp.getName());
		jbp.setName(neu);
		jbp.getSession().put(neu);
		return true;
	}

	public void reset() {
		name.setText(jbp.getName());
		meldung.setText(" ");
	}
}//end of class JContentGeneral
