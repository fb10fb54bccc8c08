package ralnolia;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Vector;

/**
 * Ein Element der Zeichenfläche: Name, Farbe und ob es aktiv ist. dataVector nimmt die Elemente
 * auf, die eine Berechnung des Elements benutzt.
 */
public abstract class Element {

	public Vector dataVector = new Vector();

	private String name;
	private Color color = Color.black;
	private boolean active = true;

	public Element(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Zeichnet das Element in seiner Farbe mit seinem Namen auf die Zeichenfläche.
	 */
	public abstract void paint(Graphics2D g, JBoardPane board);

	/**
	 * Was das Element festlegt, als Felder der Quelltextzeile (durch Tabulatoren getrennt).
	 */
	public abstract String source();
}//end of class Element
