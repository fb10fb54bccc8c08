package ralnolia;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JTextField;

/**
 * Klasse JContentSave
 *
 * Speichert die Konstruktion der aktiven Zeichenfläche als Quelltext in eine Datei.
 */
public class JContentSave extends JContentPanel {

	Ralnolia ralnolia;
	JTextField datei = feld("Datei");

	public JContentSave(Ralnolia ralnolia) {
		this.ralnolia = ralnolia;
		reset();
	}

	protected boolean uebernehmen() {
		try {
			Files.write(Paths.get(datei.getText().trim()), ralnolia.getActiveBoard().getSource().getBytes(StandardCharsets.UTF_8));
			return true;
		}
		catch (IOException | RuntimeException e) {
			return fehler("Nicht gespeichert: " + datei.getText() + " kann nicht geschrieben werden.");
		}
	}

	public void reset() {
		datei.setText("konstruktion.txt");
		meldung.setText(" ");
	}
}//end of class JContentSave
