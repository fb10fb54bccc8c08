package ralnolia;

import java.awt.Color;

import javax.swing.JComboBox;

/**
 * Klasse JContentBackground
 *
 * Die Hintergrundfarbe der Zeichenfläche, aus einer Liste benannter Farben.
 */
public class JContentBackground extends JContentPanel {

	JBoardPane jbp;
	JComboBox<String> farbe = farbwahl("Hintergrund");

	public JContentBackground(JBoardPane jbp) {
		this.jbp = jbp;
		farbe(farbe, jbp.getBoardBackground());
	}

	protected boolean uebernehmen() {
		jbp.setBoardBackground(farbe(farbe));
		return true;
	}

	public void reset() {
		farbe(farbe, Color.white);
	}
}//end of class JContentBackground
