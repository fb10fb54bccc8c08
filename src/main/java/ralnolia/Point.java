/*
 * A named point in user coordinates that paints itself as a small filled dot at its pixel
 * position, with its name beside it, and writes its coordinates tab-separated as its source.
 */
package ralnolia;

import java.awt.Graphics2D;

/**
 * Ein Punkt mit Benutzerkoordinaten.
 */
public class Point extends Element {

	private double x, y;

	public Point() {
		super(null);
	}

	public Point(String name, double x, double y) {
		super(name);
		setUser(x, y);
	}

	public void setUser(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getUserX() {
		return x;
	}

	public double getUserY() {
		return y;
	}

	public double userDistance(Point p) {
		return Math.hypot(x - p.x, y - p.y);
	}

	public void paint(Graphics2D g, JBoardPane board) {
		int px = (int) Math.round(board.toPixelX(x)), py = (int) Math.round(board.toPixelY(y));
		// A 7-pixel oval that starts 3 pixels left of and above the rounded pixel is centred on
		// it.
		g.fillOval(px - 3, py - 3, 7, 7);
		g.drawString(getName(), px + 5, py - 5);
	}

	public String source() {
		return x + "\t" + y;
	}
}//end of class Point
