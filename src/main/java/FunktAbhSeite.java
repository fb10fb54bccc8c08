import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Steht für die Webseite, deren JavaScript das Applet n_FunktAbh speiste: öffnet ein Fenster mit
 * dem Applet, berechnet den Term in x an jedem Pixel der x-Schiene (mit exp4j) und übergibt die
 * Werte den öffentlichen Methoden des Applets.
 *
 * Aufruf: FunktAbhSeite term [einheitX einheitY [startwert]]   (64, 64, 0.5)
 */
public class FunktAbhSeite
{
	public static void main(String[] args)
	{
		oeffnen(args);
	}

	/**
	 * Öffnet das Fenster mit dem Applet und lädt den Term der Argumente.
	 */
	static n_FunktAbh oeffnen(String[] args)
	{
		n_FunktAbh applet = new n_FunktAbh();
		Frame fenster = new Frame("y = f(x)");
		fenster.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		applet.setSize(770, 250);
		applet.setPreferredSize(new Dimension(770, 250));
		applet.init();
		fenster.add(applet);
		fenster.pack();
		fenster.setVisible(true);
		applet.start();
		laden(applet, args.length > 0 ? args[0] : "x", args.length > 1 ? args[1] : "64", args.length > 2 ? args[2] : "64",
			args.length > 3 ? args[3] : "0.5");
		return applet;
	}

	/**
	 * Was das JavaScript der Seite tat: Startwert und Einheiten setzen, dann die 761 Werte
	 * Math.round(f((i - 1 - 380) / einheitX) * einheitY) laden; NaN oder Infinity, wo f nicht
	 * definiert ist. Ein Term, den exp4j nicht lesen kann, geht an fehlerJS.
	 */
	static void laden(n_FunktAbh applet, String term, String einheitX, String einheitY, String startwert)
	{
		applet.neuerStartwert(startwert);
		applet.resetAlles();
		applet.neueEinheitX(einheitX);
		applet.neueEinheitY(einheitY);
		applet.zuruecksetzen();
		Expression f;
		try {
			f = new ExpressionBuilder(term).variable("x").build();
			if (!f.validate(false).isValid()) throw new IllegalArgumentException(term);
		} catch (RuntimeException e) {
			applet.fehlerJS();
			return;
		}
		double ex = Double.parseDouble(einheitX), ey = Double.parseDouble(einheitY);
		for (int i = 1; i <= 761; i++) {
			double y;
			try {
				y = f.setVariable("x", (i - 1 - 380) / ex).evaluate();
			} catch (ArithmeticException e) {
				y = Double.NaN;
			}
			applet.funktionLaden(Double.isNaN(y) ? "NaN" : Double.isInfinite(y) ? "Infinity" : Long.toString(Math.round(y * ey)));
		}
	}
}
