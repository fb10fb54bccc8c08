package ralnolia;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.text.ParseException;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Klasse JContentIO
 *
 * Der Quelltext der aktiven Zeichenfläche: eingelesen ersetzt er ihre Konstruktion, ausgegeben
 * geht er in die Zwischenablage.
 */
public class JContentIO extends JContentPanel {

	Ralnolia ralnolia;
	boolean ein;
	JTextArea text = new JTextArea(12, 40);

	public JContentIO(Ralnolia ralnolia, boolean ein) {
		this.ralnolia = ralnolia;
		this.ein = ein;
		add(new JScrollPane(text), BorderLayout.CENTER);
		reset();
	}

	protected boolean uebernehmen() {
		if (!ein) {
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text.getText()), null);
			return true;
		}
		try {
			ralnolia.getActiveBoard().setSource(text.getText());
			meldung.setText("Eingelesen.");
			return true;
		}
		catch (ParseException e) {
			return fehler(e.getMessage());
		}
	}

	public void reset() {
		text.setText(ein ? "" : ralnolia.getActiveBoard().getSource());
		meldung.setText(" ");
	}
}//end of class JContentIO
