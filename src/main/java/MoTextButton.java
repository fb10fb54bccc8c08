import java.applet.Applet;
import java.awt.Button;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ein Button mit Beschriftung; ein Klick öffnet ein Fenster mit dem Titel der Beschriftung, das
 * den Text des Buttons zeigt. Der Text "Standard" steht für die Standardhilfe.
 */
class MoTextButton extends Button implements ActionListener
{
	static final String STANDARD = "\nHilfe:\n"+
		"\nZiehen Sie den roten Punkt auf der x-Schiene mit gedrückter Maustaste. Der blaue Punkt "+
		"auf der y-Schiene zeigt dabei den zugehörigen Wert von y.\n"+
		"\nRechts oben stehen die aktuellen (gerundeten) Werte von x und y. Ist y nicht definiert "+
		"oder zu groß für das Programm, steht dort `undefiniert´ oder `Overflow´.\n"+
		"\nDie Buttons öffnen je ein Fenster: die Beschreibung des Applets, Aufgaben, Lösungen "+
		"einiger Aufgaben, den didaktischen Hintergrund und About. Sie schließen ein Fenster mit "+
		"dem Schließen-Knopf des Fensters.\n";

	String text;		// der Text, den das Fenster zeigt
	Applet applet;

	MoTextButton(String beschriftung, String text, Applet applet)
	{
		super(beschriftung);
		this.text = "Standard".equals(text) ? STANDARD : text;
		this.applet = applet;
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		Frame fenster = new Frame(getLabel());
		TextArea textFeld = new TextArea(text, 25, 70, TextArea.SCROLLBARS_VERTICAL_ONLY);	// bricht die Zeilen um
		textFeld.setEditable(false);
		fenster.add(textFeld);
		fenster.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				fenster.dispose();
			}
		});
		fenster.pack();
		fenster.setLocationRelativeTo(applet);
		fenster.setVisible(true);
	}
}
