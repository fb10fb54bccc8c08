/*
 * Edits the name, colour and visibility of one board element and writes them back on apply or
 * close. If the given object is no Element, only a message is shown and apply does nothing.
 */
package ralnolia;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Klasse JContentEdit
 *
 * Name, Farbe und Aktivität eines Elements der Zeichenfläche. Sein Übernehmen-Button heißt
 * "Schließen": er schreibt und schließt.
 */
public class JContentEdit extends JContentPanel {

	JBoardPane jbp;
	Element element;
	JTextField name;
	JComboBox<String> farbe;
	JCheckBox aktiv = new JCheckBox("aktiv");

	public JContentEdit(JBoardPane jbp, Object obj) {
		this.jbp = jbp;
		if (!(obj instanceof Element)) {
			meldung.setText("Kein Objekt gewählt.");
			// Returning here leaves the name and colour fields null; uebernehmen and reset test
			// element for null before they touch them.
			return;
		}
		element = (Element) obj;
		name = feld("Name");
		farbe = farbwahl("Farbe");
		form.add(new JLabel("Sichtbar"));
		form.add(aktiv);
		name.setText(element.getName());
		// A colour missing from the list leaves the box on its first entry, black, and apply then
		// writes that.
		farbe(farbe, element.getColor());
		aktiv.setSelected(element.isActive());
	}

	/**
	 * Apply writes and closes only when writing succeeds, so a refused name keeps the window open
	 * with its message.
	 */
	public void actionPerformed(ActionEvent e) {
		if (!e.getActionCommand().equals("apply"))
			super.actionPerformed(e);
		else if (uebernehmen())
			schliessen();
	}

	protected boolean uebernehmen() {
		if (element == null)
			return true;
		String neuerName = name.getText().trim();
		// Keeping the old name passes even though the set holds it under that name; renaming A to
		// B while B exists is refused.
		if (!neuerName.equals(element.getName()) && (neuerName.isEmpty() || jbp.getElementSet().get(neuerName) != null))
			return fehler("Der Name \"" + neuerName + "\" ist leer oder schon vergeben.");
		// rename rebuilds the set so the element keeps its place in drawing and source order.
		jbp.getElementSet().rename(element, neuerName);
		element.setColor(farbe(farbe));
		element.setActive(aktiv.isSelected());
		jbp.repaint();
		return true;
	}

	public void reset() {
		if (element != null) {
			name.setText(element.getName());
			// Reset keeps the current name but sets black and visible, the defaults of Element.
			farbe(farbe, Color.black);
			aktiv.setSelected(true);
		}
	}
}//end of class JContentEdit
