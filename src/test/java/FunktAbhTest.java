/*
 * Drives the function-plot applet through the page's opener and reads what the drawing shows after
 * painting it onto an off-screen image. Mouse drags and presses move the point along the curve.
 * The tests check the shown x and y, the stored pixel values for undefined and very large results,
 * unit changes with resets, rounding and the help window.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * n_FunktAbh as the page drives it: FunktAbhSeite loads a term, the drawing shows the values.
 */
class FunktAbhTest {

	n_FunktAbh applet;
	ZeichenFlaeche_FunktAbh zfl;

	void oeffnen(String... args) {
		applet = FunktAbhSeite.oeffnen(args);
		zfl = (ZeichenFlaeche_FunktAbh) applet.getComponent(1);
	}

	@AfterEach
	void schliessen() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	String anzeige() {
		zfl.paint(new BufferedImage(800, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
		return zfl.anzeige;
	}

	void ziehen(int x) {
		// The event goes 6 pixels left of x. As the tests use it, ziehen(381) shows x = 0.0, and
		// ziehen(381 + 64) shows x = 1.0 at 64 pixels per unit.
		zfl.dispatchEvent(new MouseEvent(zfl, MouseEvent.MOUSE_DRAGGED, 0, 0, x - 6, 60, 0, false));
	}

	@Test
	void parabelZeigtXUndY() {
		oeffnen("x^2");
		assertEquals("x = 0.5  y = 0.25", anzeige());
		ziehen(381 + 64);
		assertEquals("x = 1.0  y = 1.0", anzeige());
	}

	@Test
	void roterPunktBleibtAufDerSchiene() {
		oeffnen("x^2");
		// Drags past either edge stop at 5.94 or -5.94, so the point never leaves the plotted
		// range.
		ziehen(900);
		assertEquals("x = 5.94  y = 35.25", anzeige());
		ziehen(-100);
		assertEquals("x = -5.94  y = 35.25", anzeige());
		// A single press at pixel 765 brings the point back to the right end.
		zfl.dispatchEvent(new MouseEvent(zfl, MouseEvent.MOUSE_PRESSED, 0, 0, 765, 60, 1, false));
		assertEquals("x = 5.94  y = 35.25", anzeige());
	}

	@Test
	void undefiniertUndOverflow() {
		oeffnen("1/x");
		// For 1/x the value stored at column 381, where x is 0, is compared with a fixed number,
		// and the readout there says undefiniert.
		assertEquals(2000000123, zfl.werte[381]);
		ziehen(381);
		assertEquals("x = 0.0  y = undefiniert", anzeige());
		applet.zuruecksetzen();
		applet.funktionLaden("3000000000");
		applet.funktionLaden("1.5");
		assertEquals(2000000124, zfl.werte[1]);
		assertEquals(2000000124, zfl.werte[2]);
	}

	@Test
	void unlesbarerTermZeigtEingabefehler() {
		oeffnen("x*(");
		anzeige();
		assertEquals("Eingabefehler!  Bitte korrigieren Sie Ihre Eingabe...", zfl.str);
	}

	@Test
	void einheitBehaeltXUndResetSetztStartwert() {
		// The start value 0.5 at 128 pixels per unit lies 64 pixels right of 381, so changing the
		// unit keeps x. After a new start value of 1 and a full reset, unit 32 puts it 32 pixels
		// right.
		oeffnen("x", "64", "64", "0.5");
		applet.neueEinheitX("128");
		assertEquals(381 + 64, zfl.xKreis);
		applet.neuerStartwert("1");
		applet.resetAlles();
		applet.neueEinheitX("32");
		assertEquals(381 + 32, zfl.xKreis);
	}

	@Test
	void rundenUndHilfeFenster() {
		assertEquals(0.13f, new Runden(2).runden(0.125));
		oeffnen("x");
		Button hilfe = (Button) ((Panel) applet.getComponent(0)).getComponent(5);
		hilfe.dispatchEvent(new ActionEvent(hilfe, ActionEvent.ACTION_PERFORMED, ""));
		boolean gefunden = false;
		for (Frame f : Frame.getFrames())
			gefunden |= f.isVisible() && f.getTitle().equals("Hilfe") && ((TextArea) f.getComponent(0)).getText().contains("roten Punkt");
		assertTrue(gefunden);
	}
}
