/*
 * Loads hilfe.html from beside this class into a read-only HTML pane. The cancel button opens the
 * same page in the system browser instead of closing; apply does nothing, and close only closes.
 */
package ralnolia;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Klasse JContentHelpDesk
 *
 * Die Hilfe, eine HTML-Seite neben der Klasse; "Internet" öffnet sie im Browser des Systems.
 */
public class JContentHelpDesk extends JContentPanel {

	Ralnolia ralnolia;
	URL seite = JContentHelpDesk.class.getResource("hilfe.html");
	JEditorPane hilfe = new JEditorPane();

	public JContentHelpDesk(Ralnolia ralnolia) {
		this.ralnolia = ralnolia;
		hilfe.setEditable(false);
		hilfe.setContentType("text/html");
		add(new JScrollPane(hilfe), BorderLayout.CENTER);
		reset();
	}

	/**
	 * Cancel does not close this dialog; close still closes it, because uebernehmen always returns
	 * true.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("cancel"))
			browser();
		else
			super.actionPerformed(e);
	}

	private void browser() {
		try {
			// Missing desktop or browse support is thrown as IOException so that it ends in the
			// same message as a failed browse.
			if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
				throw new IOException();
			Desktop.getDesktop().browse(seite.toURI());
		}
		catch (Exception e) {
			fehler("Der Browser des Systems kann nicht geöffnet werden.");
		}
	}

	protected boolean uebernehmen() {
		return true;
	}

	/**
	 * Reset reads the page again from the resource, decoding it as UTF-8.
	 */
	public void reset() {
		try (InputStream in = seite.openStream()) {
			hilfe.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		catch (IOException e) {
			fehler("Die Hilfe kann nicht gelesen werden.");
		}
	}
}//end of class JContentHelpDesk
