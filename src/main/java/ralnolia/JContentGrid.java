/*
 * Shows whether the board draws its grid and the grid width in units, and writes both back only
 * when the width is a number above zero.
 */
package ralnolia;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Klasse JContentGrid
 *
 * Das Gitter: gezeigt oder nicht, Gitterweite in Einheiten.
 */
public class JContentGrid extends JContentPanel {

	JBoardPane jbp;
	JCheckBox gitter = new JCheckBox("Gitter zeigen");
	JTextField weite;

	public JContentGrid(JBoardPane jbp) {
		this.jbp = jbp;
		form.add(new JLabel("Gitter"));
		form.add(gitter);
		weite = feld("Gitterweite");
		gitter.setSelected(jbp.isGridShown());
		weite.setText(String.valueOf(jbp.getGridStep()));
	}

	protected boolean uebernehmen() {
		try {
			double w = zahl(weite);
			// Written as !(w > 0) so that "NaN", which Double.parseDouble accepts, is also
			// refused; a test w <= 0 would let it through.
			if (!(w > 0))
				throw new NumberFormatException();
			// The checkbox is written only after the width has passed.
			jbp.setGridShown(gitter.isSelected());
			jbp.setGridStep(w);
			return true;
		}
		catch (NumberFormatException e) {
			return fehler("Die Gitterweite muss eine Zahl größer 0 sein.");
		}
	}

	/**
	 * These defaults are the initial board values; "1.0" is how the constructor prints the step 1.
	 */
	public void reset() {
		gitter.setSelected(false);
		weite.setText("1.0");
		meldung.setText(" ");
	}
}//end of class JContentGrid
