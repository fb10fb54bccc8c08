/*
 * Applet that shows how y depends on x as two circles on two rails: it builds a row of text
 * buttons above a drawing surface and fills that surface's fields through public methods that take
 * strings. A caller clears the value counter with zuruecksetzen, then passes computed function
 * values one by one to funktionLaden. funktionLaden stores them as integers in the surface's werte
 * array, with large marker numbers for undefined or out-of-range values, and turns the circles and
 * y back on once pixelzahl values have arrived. neueEinheitX and neueEinheitY set how many pixels
 * one unit takes on each rail. resetAlles and neuerStartwert decide whether the next x-unit change
 * moves the red circle to the start value or keeps its x value. All these methods write straight
 * into fields of zfl and rely on init having created it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Panel;

public class n_FunktAbh extends Applet {


	/**
	 * Created in init; every public method below dereferences it, so none of them may be called
	 * before init has run.
	 */
	private ZeichenFlaeche_FunktAbh zfl;	// die Appletflaeche
	private Panel buttonPanel;	// das Panel mit den Buttons

	/**
	 * Six text buttons, each made in init with a label, its text and this applet, and laid out in
	 * one row.
	 */
	private MoTextButton beschreibung;
	private MoTextButton aufgaben;
	private MoTextButton loesungen;
	private MoTextButton didHgr;
	private MoTextButton about;
	private MoTextButton hilfe;


	/**
	 * Filled by texteDefinieren and handed to the buttons in init.
	 */
	private String beschreibungText;	// die Texte der Buttons
	private String aufgabenText;
	private String loesungenText;
	private String didHgrText;
	/**
	 * Text given to the About button.
	 */
	private String monatJahr;

	Color hgr = new Color(241,241,229);	// der Hintergrund der Buttons und Menues

	/**
	 * Read only in neueEinheitX, which puts it back to 0 after using it.
	 */
	byte resetAll;		// auf 1 gesetzt, wenn der rote Kreis beim naechsten neueEinheitX auf den Startwert gesetzt werden soll
	/**
	 * Used as the divisor when neueEinheitX rescales the circle position.
	 */
	int einheitXAlt;		// die einheitX vor der letzten Aenderung
	/**
	 * Saved in neueEinheitX just before xKreis is moved.
	 */
	int xKreisAlt;			// die Kreisposition vor der letzten Aenderung

	/**
	 * Counted in x units, not pixels: it is multiplied by einheitX to get a pixel offset from the
	 * x = 0 pixel.
	 */
	double startwertX = 0.5;	// der x-Wert des roten Kreises zu Beginn


	/**  Zuruecksetzen
	 *
	 * setzt den Wertezaehler zurueck und blendet y aus
	 */

	public void zuruecksetzen () {
		// Setting i to 0 makes the next funktionLaden call store at index 1, so this must run
		// before each new batch of values.
		zfl.i=0;
		zfl.str = "";
		// y stays hidden until funktionLaden has received pixelzahl values and sets YJN back to 1;
		// kreisJN is left as it is here.
		zfl.YJN=0;
		// Repaint so the cleared message and the hidden y show at once.
		zfl.repaint();
	}

	/**  fehlerJS
	 *
	 * zeigt eine Fehlermeldung an
	 *
	 */

	public void fehlerJS () {
		// Only the message changes; the counter i and the stored values stay as they are.
		zfl.str = "Eingabefehler!  Bitte korrigieren Sie Ihre Eingabe...";
		zfl.repaint();
	}

	/**  resetAlles
	 *
	 * merkt vor, dass der rote Kreis auf den Startwert gesetzt wird
	 *
	 */
	public void resetAlles () {
		// The flag takes effect only at the next neueEinheitX call, which clears it; calling
		// resetAlles twice before that changes nothing more.
		resetAll = 1;
	}

	/**  funktionLaden
	 *
	 * uebernimmt den naechsten berechneten Funktionswert
	 *
	 */
	public void funktionLaden (String wert) {
		// The counter rises before the store, so a batch fills werte[1] to werte[pixelzahl] and
		// index 0 is never written here.
		zfl.i=zfl.i+1;
		// The test looks at letters only: any string holding an a or an i is marked undefined with
		// 2000000123 without being parsed.
		if (wert.indexOf("a")==-1 && wert.indexOf("i")==-1) {			// Werte wie NaN, Infinity oder undefined ausschliessen
			try {
			// Integer.valueOf accepts only a whole number in int range, so a value such as 1.5 or
			// one beyond int range throws and goes to the catch.
			zfl.werte[zfl.i] = Integer.valueOf(wert).intValue();	// verarbeite
			} catch (NumberFormatException e) {
				System.err.println("Syntax error: " + e);
					 // The marker lies above 2000000000, so the range check just after also
					 // rejects it and writes the same marker again.
					 zfl.werte[zfl.i] = 2000000124;		// Markierung fuer ungueltigen Wert
			}
			// Example: 2100000000 parses as an int but exceeds 2000000000 and becomes the marker,
			// so every stored real value stays within plus or minus 2000000000 and below both
			// markers.
			if (zfl.werte[zfl.i] <= 2000000000 && zfl.werte[zfl.i] >= -2000000000) {	// Ueberlaufkontrolle
				// y is taken from the value at the red circle's x index, not at i, offset by
				// pix2+1 as in neueEinheitX; with pix2 = 200 and werte[xKreis] = -32, yKreis
				// becomes 169.
				zfl.yKreis = zfl.pix2+1+zfl.werte[zfl.xKreis];		// dann setze y
			}	else {zfl.werte[zfl.i]=2000000124;}				// gleichermassen wie oben
		}	else {zfl.werte[zfl.i]=2000000123;}					// Markierung fuer undefinierten Wert

		// Shown once per batch, on the first value, because i equals 1 only then.
		if (zfl.i==1) {									// nach dem ersten berechneten Wert
			zfl.str = "Bitte warten...";							// eine Wartemeldung ...
			zfl.repaint();									// anzeigen
		}
		// Reaching pixelzahl ends the batch: circles and y turn on and the waiting message is
		// cleared; a further call raises i past pixelzahl and triggers neither branch.
		if (zfl.i==zfl.pixelzahl) {									// erst danach zeichne die Kreise wieder
			zfl.kreisJN=1;
			zfl.YJN=1;
			zfl.str="";
			zfl.repaint();
		}
	}

	/**  neuerStartwert
	 *
	 * setzt den x-Wert des roten Kreises zu Beginn
	 *
	 */
	public void neuerStartwert (String startwert) {
		// Parsed with Double, so a malformed string throws NumberFormatException; the value takes
		// effect only at the next neueEinheitX call after resetAlles.
		startwertX = new Double(startwert).doubleValue();
	}

	/**  neueEinheitX
	 *
	 * setzt die Einheit der x-Schiene und passt die Kreisposition an
	 *
	 */
	public void neueEinheitX (String einheit) {
		// The old unit must be saved before it is overwritten, because the rescale below divides
		// by it.
		einheitXAlt=zfl.einheitX;									// merk dir die alte einheitX
		zfl.einheitX = Integer.valueOf(einheit).intValue();				// setze neue einheitX
		// Number of ticks on the x rail: with pix2 = 200 and unit 64 this gives 1 + round(3.125) =
		// 4.
		zfl.zahlMarkierungenX = 1 + (int) Math.round(zfl.pix2/(double)zfl.einheitX);

		if (resetAll == 1) {  										// nach Reset: Kreis auf den Startwert
			// pix2+1 is the pixel for x = 0, so with pix2 = 200, unit 64 and start value 0.5 the
			// circle goes to 201 + 32 = 233.
			zfl.xKreis = zfl.pix2+1 + (int) Math.round(zfl.einheitX*startwertX);
			// Cleared so that only this one call resets; the return skips the rescale, which would
			// otherwise run again on the new position.
			resetAll=0;
			return;
		}
		// sonst denselben x-Wert in der neuen Einheit darstellen
		xKreisAlt=zfl.xKreis;
		// The offset from the x = 0 pixel is scaled by new over old unit, keeping the x value:
		// from 233 with unit 64 to unit 128, offset 32 becomes 64 and xKreis 265, still x = 0.5.
		// Rounding can move it by a pixel on each change.
		zfl.xKreis = zfl.pix2+1 + (int) Math.round(zfl.einheitX/(double)einheitXAlt*(xKreisAlt-1-zfl.pix2) );
	}

	/**  neueEinheitY
	 *
	 * setzt die Einheit der y-Schiene
	 *
	 */
	public void neueEinheitY (String einheit) {
		// Only the y unit and its tick count change; yKreis is not recomputed here but set again
		// in funktionLaden.
		zfl.einheitY = Integer.valueOf(einheit).intValue();
		// Same tick rule as on the x rail: with pix2 = 200 and unit 32 this gives 1 + round(6.25)
		// = 7.
		zfl.zahlMarkierungenY = 1 + (int) Math.round(zfl.pix2/(double)zfl.einheitY);
	}



	/**  INIT
	 *
	 * init damit das Applet aufgebaut wird
	 *
	 */

	public void init () {

		// The applet passes itself to the surface, so the surface holds a reference back to this
		// object.
		zfl = new ZeichenFlaeche_FunktAbh(this);		// erzeuge die Zeichenflaeche
		zfl.setBackground(hgr);				// setze die Hintergrundfarbe
		// Must run before the buttons are built, since they are given the text fields, which are
		// still null until this call.
		texteDefinieren();				// definiere die Texte



		// Each button gets its label, its text and this applet.
		beschreibung = new MoTextButton("Beschreibung",beschreibungText,this);
		aufgaben = new MoTextButton("Aufgaben",aufgabenText,this);
		loesungen = new MoTextButton("Loesungen",loesungenText,this);
		didHgr = new MoTextButton("Didaktischer Hintergrund",didHgrText,this);
		about = new MoTextButton("About",monatJahr,this);
		// The help button gets the fixed string Standard instead of one of the text fields.
		hilfe = new MoTextButton("Hilfe","Standard",this);

		// ordne die Buttons auf dem Panel an
				Panel panel = new Panel();
				// Same background colour as the surface, so the button row and drawing area share
				// one colour.
				panel.setBackground(hgr);
				panel.setLayout(new FlowLayout());
				panel.add(beschreibung);
				panel.add(aufgaben);
				panel.add(loesungen);
				panel.add(didHgr);
				panel.add(about);
				panel.add(hilfe);


		// ordne nun das Panel und die Zeichenflaeche
		setLayout(new BorderLayout());
		// The button row sits on top and the surface fills the rest of the applet.
		add("North", panel);
		add("Center", zfl);
	}

	/**
	 * Fills the four help texts and the About text; it only assigns strings and must run before
	 * init hands them to the buttons.
	 */
	void texteDefinieren () {
		// der Beschreibungstext:
		beschreibungText = "\nBeschreibung:\n"+
			"\nDieses Applet veranschaulicht eine wichtige Eigenschaft von Funktionen: "+
			"Eine Funktion drückt die Abhängigkeit einer Größe (hier y genannt) von "+
			"einer anderen (hier x genannt) aus. In vielen Fällen kann die Art und "+
			"Weise, wie y von x abhängt, durch einen Term beschrieben werden, z.B. y = x + "+
			"1. Um die Rolle der beiden Größen als unabhängige Variable (x) und abhängige "+
			"Variable (y) besser zu unterscheiden, kann das auch in der Form y(x) = x + 1 "+
			"geschrieben werden. Das Applet visualisiert derartige (funktionale) "+
			"Abhängigkeiten auf dynamische Weise, indem die Werte von x und y durch die "+
			"Positionen zweier Punkte auf zwei Geraden (`Schienen´) dargestellt werden. "+
			"Sie haben die Wahl zwischen 3 Funktionsmöglichkeiten, die Sie beliebig "+
			"wiederholen oder kombinieren können:\n"+
			"\n- Geben Sie einen Funktionsausdruck in das Textfeld ein und klicken Sie "+
			"`Übernehmen´ (oder drücken Sie die Enter-Taste)."+
			"\n- Wählen Sie per Mausklick ein Beispiel aus der angebotenen Liste."+
			"\n- Lassen Sie sich eine Funktion vorgeben, deren Ausdruck nicht angezeigt "+
			"wird, und versuchen Sie, sie zu erraten. Dabei können Sie zwischen linearen "+
			"Funktionen, Funktionen, die höhere Potenzen enthalten, rationalen Funktionen "+
			"(d.h. mit Brüchen) und einer Auswahl sonstiger Funktionen wählen. Nach Klick "+
			"auf den Link `Lösung anzeigen´ wird der Funktionsausdruck im Textfeld "+
			"angezeigt.\n"+
			"\nIn jedem Fall wird ein roter Punkt (dessen Position den Wert der Variable "+
			"x repräsentiert) auf der oberen Schiene und ein blauer Punkt (dessen "+
			"Position den entsprechenden Wert der Variable y repräsentiert) auf der "+
			"unteren Schiene sichtbar. Sie können den roten Punkt durch Mausziehen "+
			"verschieben (d.h. den Wert von x ändern) und verfolgen, wie sich dadurch der "+
			"Wert von y ändert. Führen Sie den roten Punkt langsam von links nach rechts "+
			"(d.h. erhöhen Sie den Wert von x) und beobachten Sie das Verhalten von y!\n"+
			"\nGleichzeitig sehen Sie rechts oben die aktuellen (gerundeten) numerischen "+
			"Werte von x und y eingeblendet. Falls der y-Wert nicht definiert oder zu groß "+
			"für das Programm ist, wird er als `undefiniert´ oder `Overflow´ "+
			"gekennzeichnet. (Im Internet Explorer kann anstelle von `undefiniert´ auch "+
			"`Overflow´ erscheinen).\n"+
			"\nEinheiten:\n"+
			"\nSie können die Einheiten auf beiden Schienen (im Bereich zwischen 8 und 256 "+
			"Pixel) ändern und sich damit näher heran oder weiter weg `zoomen´, um das "+
			"Verhalten der beiden Punkte und ihren Zusammenhang genauer beobachten zu "+
			"können. Um den Maßstab auf einer der beiden Geraden zu ändern, haben Sie 3 "+
			"Möglichkeiten:\n"+
			"\n- Klicken Sie auf eines der Symbole `+´ oder `-´."+
			"\n- Schreiben Sie die gewünschte Pixelzahl in das entsprechende Feld und "+
			"klicken Sie auf den nebenstehenden Button `Übernehmen´."+
			"\n- Klicken Sie auf `Reset´, um den Default-Wert von 64 Pixel "+
			"wiederherzustellen.\n"+
			"\nSchreibweise für Funktionseingaben:\n"+
			"\n- Die Variable muss x heißen."+
			"\n- Multiplikation immer mit dem Symbol * schreiben!"+
			"\n- Dezimalzahlen mit Dezimalpunkt (nicht mit Komma) schreiben!"+
			"\n- Potenzen können als x^3 (statt x*x*x) oder als pow(x,3) geschrieben "+
			"werden.\n"+
			"\nZur Verfügung stehende Funktionen (unter anderem): sqrt (Wurzel), exp, log "+
			"(natürlicher Logarithmus, d.h. zur Basis e), sin, cos, tan, asin, acos, atan, "+
			"min, max, abs, round, gamma (Gamma-Funktion) und das Rufzeichen ! für "+
			"Faktorielle (dasselbe wie gamma(x+1)). Für FreundInnen des Programmierens: "+
			"Prinzipiell sind alle in JavaScript vordefinierten mathematischen Funktionen "+
			"zulässig.\n"+
			"\nZur Verfügung stehende Konstanten: PI, E.\n"+
			"\nEingabefehler (z.B. * vergessen, falsche Klammern, andere Variablennamen als "+
			"x) werden durch eine Fehlermeldung angezeigt. Sollten Sie einmal das Gefühl "+
			"haben, dass das Applet nach einem solchen Fehler keine neuen Eingaben annimmt, "+
			"so klicken Sie auf den unten stehenden Link `Reload´.\n";



		// der Aufgabentext:
		aufgabenText="\nAufgaben:\n"+
			"\n  1. Rufen Sie die Funktion y(x) = 2*x aus der Beispielliste auf. "+
			"Beschreiben Sie zunächst in Worten, wie sich die Position des blauen Punktes "+
			"in Abhängigkeit der Postition des roten Punktes verhält. (In anderen Worten: "+
			"Wie hängt y von x ab?) Danach versuchen Sie, dieses Verhalten aus dem "+
			"Funktionsausdruck (d.h. aus dem Term 2*x) zu erklären.\n"+
			"\n  2. Dasselbe für die Funktion y(x) = 1 - x (aus der Beispielliste).\n"+
			"\n  3. Dasselbe für die Funktionen y(x) = 1, y(x) = 1/x und y(x) = 1/x^2 (die "+
			"letzten beiden aus der Beispielliste).\n"+
			"\n  4. Falls Sie Ihre Fertigkeit im Umgang mit Funktionen vertiefen wollen, "+
			"machen Sie dasselbe für alle anderen Funktionen in der Beispielliste, soweit "+
			"sie keine Ihnen unbekannten Symbole beinhalten. Ändern Sie bei Bedarf die "+
			"Maßstäbe auf den beiden `Schienen´. Beachten Sie auch, dass die aktuellen "+
			"Werte von x und y (numerisch gerundet) rechts oben eingeblendet sind. Falls "+
			"nötig, benutzen Sie diese Anzeige. Sie können sich natürlich auch eigene "+
			"Funktionen ausdenken und eingeben. Falls Sie bereits wissen, was ein "+
			"Funktionsgraph ist: Zeichnen (oder plotten) sie den Graph jeder Funktion, die "+
			"sie studieren (sie können dazu den mathe online Funktions-Plotter verwenden), "+
			"und versuchen Sie, seine Form aus dem Verhalten der Punkte zu erklären. Eine "+
			"besondere Herausforderung ist das `Funktionen erraten´. (Es steht ein Vorrat "+
			"von insgesamt etwa 100 Funktionen zur Verfügung, die zufällig ausgewählt "+
			"werden. Auch wenn Sie eine Funktion nicht eindeutig erraten, sondern nur auf "+
			"einige Eigenschaften des Funktionsausdrucks schließen können - wie z.B. `Ich "+
			"vermute, dass es sich um 2*x^2 + niedrigere Potenzen handelt´ - ist das eine "+
			"schöne Leistung).\n"+
			"\n  5. Versuchen Sie, ein paar der unter dem Link `linear´ aufzurufenden "+
			"Funktionen zu erraten. Jede dieser Funktionen ist von der Form\n"+
			"\n                          y(x) = a x + b,\n"+
			"\nwobei a und b ganze Zahlen sind. Entwerfen Sie eine Methode, um jede Funktion "+
			"aus dieser Kategorie sicher erkennen können.\n"+
			"\n  6. Geben Sie die Funktion y(x) = x^2 - x ein. In welchem Bereich wächst y, "+
			"wenn x erhöht wird? (Anders formuliert: In welchem Bereich ist die Funktion "+
			"streng monoton wachsend?)\n"+
			"\n  7. Beschreiben Sie das Monotonieverhalten der Funktion y(x) = (x^2 - 1)^2 "+
			"(aus der Beispielliste).\n"+
			"\n  8. In welchem Bereich ist die Funktion y(x) = x^2 - 1 (aus der "+
			"Beispielliste) positiv?\n"+
			"\n  9. Geben Sie die Funktion -x^2 + 2*x + 1 ein. Welchen Bereich überstreicht "+
			"der blaue Punkt? (Anders formuliert: Welche Werte kann die Funktion annehmen?)\n"+
			"\n  10. Benutzen Sie das Applet, um die Gleichung\n"+
			"\n                     x^3 + x^2 + x - 3 = 0\n"+
			"\nzu lösen.\n"+
			"\n  11. Geben Sie die Funktion y(x) = x^2 + 2*x - 2 ein. Für welche x ist y(x) "+
			"= x?\n"+
			"\n  12. Wie oft nimmt die Funktion y(x) = x^4 - 2*x^2 + 3/2 den Wert 1 an? Für "+
			"welche x geschieht das? (Anders formuliert: Wieviele Lösungen hat die Gleichung "+
			"x^4 - 2*x^2 + 3/2 = 1 und wie lauten sie?)\n"+
			"\n  13. Rufen Sie die Funktion y(x) = sqrt(1 - x^2) (aus der Beispielliste) "+
			"auf. (Das Symbol sqrt steht für die Quadratwurzel, englisch: square root). Wie "+
			"erklären Sie sich, dass in den Bereichen x < -1 und x > 1 keine wohldefinierten "+
			"y-Werte angezeigt werden?\n"+
			"\n  14. Falls Sie bereits wissen, was ein Funktionsgraph ist: Geben Sie "+
			"irgendeine (nichtlineare) Funktion ein (z.B. y(x) = x^2) und bewegen Sie den "+
			"roten Punkt mit gleichbleibender Geschwindigkeit von links nach rechts. Dann "+
			"wird sich der blaue Punkt manchmal langsamer, manchmal schneller bewegen. Was "+
			"bedeutet das für den Graphen der Funktion?\n"+
			"\nAufgaben für Fortgeschrittene:\n"+
			"\n  15. Falls Sie bereits mit Winkelfunktionen zu tun hatten: Untersuchen Sie "+
			"die Funktion y(x) = sin(x)/x (aus der Beispielliste). Wie erklärt sich das "+
			"Verhalten des blauen Punktes?\n"+
			"\n  16. Falls Sie bereits mit Winkelfunktionen zu tun hatten: Untersuchen Sie "+
			"die Funktion y(x) = x*sin(1/x) (aus der Beispielliste). Wie erklärt sich das "+
			"Verhalten des blauen Punktes?\n"+
			"\n  17. (Variante von Aufgabe 13). Falls Sie bereits mit Differentialrechnung "+
			"zu tun hatten: Wenn Sie den roten Punkt mit gleichbleibender Geschwindigkeit "+
			"von links nach rechts bewegen, wie kann dann die Geschwindigkeit, mit der sich "+
			"der blaue Punkt bewegt, mathematisch gedeutet werden? (Schönes Beispiel: die "+
			"Funktion y(x) = x^3 aus der Beispielliste. Für kleine Werte von x, d.h. wenn "+
			"der rote Punkt in der Nähe des Nullpunkts ist, bewegt sich der blaue Punkt nur "+
			"sehr langsam. Können Sie das interpretieren?)\n"+
			"\n  18. Falls Sie wissen, was die `Gammafunktion´ ist: Für welche Werte ist "+
			"y(x) = gamma(x) (aus der Beispielliste aufzurufen) singulär?\n"+
			"\n";


		// die Loesungen
		loesungenText="\nEinige Lösungen:\n"+
			"\n  5. Da y(0) = b ist, ergibt sich die Regel: Setze die Position des roten "+
			"Punktes auf 0. Dann ist b durch die Position des blauen Punktes gegeben.\n"+
			"Weiters bewegt sich der blaue Punkt immer a mal so schnell wie der rote (und "+
			"in entgegengesetzter Richtung, wenn a < 0 ist). Damit kann a eindeutig "+
			"bestimmt werden.\n"+
			"\n  6. Im Bereich x > 0.5.\n"+
			"\n  7. Streng monoton fallend, falls x < -1 oder 0 < x < 1. Streng monoton "+
			"wachsend, falls -1 < x < 0 oder x > 1.\n"+
			"\n  8. Die Funktion ist positiv, wenn x < -1 oder x > 1.\n"+
			"\n  9. Alle Werte <= 2.\n"+
			"\n  10. Geben Sie y(x) = x^3 + x^2 + x - 3 ein. Der blaue Punkt ist beim "+
			"Nullpunkt, wenn der rote Punkt bei 1 ist. Daher ist die Lösung der Gleichung 1.\n"+
			"\n  11. Für x = -2 und x = 1.\n"+
			"\n  12. Es geschieht vier mal, und zwar (gerundet) bei x = -1.3, x = -0.54, x = "+
			"0.54 und x = 1.3.\n"+
			"\n  13. In den Bereichen x < -1 und x > 1 ist 1 - x^2 negativ, daher existiert "+
			"die Wurzel (im Rahmen der reellen Zahlen) dort nicht.\n"+
			"\n  14. Je schneller sich der blaue Punkt in einem Bereich bewegt, umso steiler "+
			"ist in diesem Bereich der Graph.\n"+
			"\n  15. Tipp: Zeichnen oder plotten Sie den Graphen der Funktion! (Sie können "+
			"dazu den mathe online Funktions-Plotter verwenden).\n"+
			"\n  16. Tipp: Berechnen Sie die Nullstellen der Funktion. Wann immer 1/x ein "+
			"ganzzahliges (n-faches) Vielfaches von pi ist, ist sin(1/x) = 0. Das führt auf "+
			"die Nullstellen x = 1/(n pi), die sich bei Null häufen. In der Nähe von x = 0 "+
			"oszilliert die Funktion also ziemlich wild. Allerdings wird ihre Amplitude "+
			"durch den Vorfaktor x umso kleiner, je kleiner x ist. (Vergleichen Sie mit der "+
			"Funktion y(x) = sin(1/x) aus der Beispielliste, wo dieser Vorfaktor fehlt). "+
			"Versuchen Sie, den Graphen zu zeichnen!\n"+
			"\n  17. Die Geschwindigkeit des blauen Punktes ist ein Maß für die "+
			"Änderungsrate, d.h. für die Ableitung! Das wird noch deutlicher, wenn die "+
			"Funktion y(x) einen zeitabhängigen Prozess darstellt: Bedeutet etwa x die Zeit "+
			"und y(x) den zurückgelegten Ort, so ist die Geschwindigkeit als Ableitung "+
			"y'(x) definiert! Wird der rote Punkt gleichförmig so bewegt, dass er in einer "+
			"Zeiteinheit eine Längeneinheit zurücklegt, so kann die Ableitung der Funktion "+
			"direkt als Geschwindigkeit des blauen Punktes interpretiert werden.\n"+
			"\n  18. Bei allen nicht-positiven ganzen Zahlen: 0, -1, -2, -3,...\n";

					// der Didaktische Hintergrund

		didHgrText = "\nDer Abhängigkeitsaspekt (`Kovariation´) von Funktionen wird oft "+
			"zugunsten des Zuordnungsaspekts vernachlässigt, spielt aber bei der "+
			"qualitativen Interpretation und der Anwendung von Funktionen sowie in der "+
			"Entwicklung darauf aufbauender mathematischer Inhalte eine wichtige Rolle. "+
			"(Wie verhält sich x unter einer Änderung von y? Welchen Bereich `überstreicht´ "+
			"y? In welchen x-Bereichen ist y positiv? In welchen x-Bereichen ändert sich y "+
			"monoton mit x? Für welches x ist y = 0? Wann ist x = y?).\n"+
			"\nDie in diesem Applet angebotene interaktive Darstellungsweise soll helfen, "+
			"anhand konkreter Funktionen ein Gefühl für den Abhängigkeitsaspekt zu "+
			"entwickeln. Zudem erleichtert sie es, Funktionen, die zeitliche Abläufe "+
			"beschreiben (x = Zeit), interpretieren zu können. Und schließlich stellt sie - "+
			"zusammen mit der Anzeige der aktuellen numerischen Werte - ganz allgemein "+
			"eine Hilfe bei der Interpretation von Funktionsausdrücken dar. Das Ziel dieser "+
			"Art von Übungen kann darin gesehen werden, vom Funktionsausdruck auf das "+
			"Abhängigkeitsverhalten der Variablen (und in gewissem Umfang auch umgekehrt) "+
			"schließen zu können - eine Kunst, die sich bei der Bestimmung von "+
			"Funktionsgraphen bezahlt macht. Last but not least kann der Versuch, das "+
			"Verhalten der beiden Punkte in Worten zu formulieren, die Fähigkeit, über "+
			"mathematische Sachverhalte zu sprechen, schulen.\n"+
			"\nEinige der Aufgaben - insbesondere solche, in denen es um die sprachliche "+
			"(qualitative) Formulierung der Vorgänge auf der Appletfläche geht - eignen "+
			"sich durchaus für die Arbeit in kleinen Gruppen. Die im Applet eingebaute Liste "+
			"von Beispielen und die `Aufgaben für Fortgeschrittene´ illustrieren, dass das "+
			"Applet nicht nur als Lerneinheit anlässlich der Einführung des "+
			"Funktionsbegriffs, sondern auch als Werkzeug in höheren Klassen zum Einsatz "+
			"kommen kann.\n"+
			"\nProgramme dieser Art sind vor längerer Zeit unter dem Namen `DynaGraph´ "+
			"entwickelt worden.\n";

		// Text for the About button.
		monatJahr="November 2001";
	}

}
