/*
 * Sends the board pane to the default printer in the orientation chosen by two grouped radio
 * buttons, with portrait preselected by reset. On apply, uebernehmen gets a PrinterJob and stops
 * with a message when it has no print service. Otherwise it prints the pane it was given as the
 * Printable, on the default page turned to the chosen orientation.
 */
package ralnolia;

import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Klasse JContentPrint
 *
 * Druckt die Zeichenfläche im Hoch- oder Querformat auf dem Standarddrucker.
 */
public class JContentPrint extends JContentPanel {

	JBoardPane jbp;
	JRadioButton hoch = new JRadioButton("Hochformat"), quer = new JRadioButton("Querformat");

	public JContentPrint(JBoardPane jbp) {
		this.jbp = jbp;
		ButtonGroup gruppe = new ButtonGroup();
		gruppe.add(hoch);
		gruppe.add(quer);
		form.add(new JLabel("Ausrichtung"));
		form.add(hoch);
		form.add(new JLabel());
		form.add(quer);
		reset();
	}

	protected boolean uebernehmen() {
		PrinterJob job = PrinterJob.getPrinterJob();
		if (job.getPrintService() == null)
			return fehler("Kein Drucker vorhanden.");
		PageFormat format = job.defaultPage();
		// Only a selected quer gives landscape; every other state prints portrait.
		format.setOrientation(quer.isSelected() ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);
		job.setPrintable(jbp, format);
		try {
			job.print();
			return true;
		}
		catch (PrinterException e) {
			return fehler("Drucken fehlgeschlagen: " + e.getMessage());
		}
	}

	public void reset() {
		hoch.setSelected(true);
		meldung.setText(" ");
	}
}//end of class JContentPrint
