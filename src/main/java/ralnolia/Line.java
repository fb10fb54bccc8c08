package ralnolia;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Eine Gerade durch die Punkte A und B.
 */
public class Line extends Element {

	private final Point a, b;

	public Line(String name, Point a, Point b) {
		super(name);
		this.a = a;
		this.b = b;
	}

	public Point getA() {
		return a;
	}

	public Point getB() {
		return b;
	}

	/**
	 * Die Gerade durch A und B über die ganze Zeichenfläche.
	 */
	public void paint(Graphics2D g, JBoardPane board) {
		double dx = b.getUserX() - a.getUserX(), dy = b.getUserY() - a.getUserY();
		double k = (board.getWidth() + board.getHeight()) / (board.getUnit() * Math.max(Math.hypot(dx, dy), 1e-9));
		g.draw(new Line2D.Double(board.toPixelX(a.getUserX() - k * dx), board.toPixelY(a.getUserY() - k * dy),
			board.toPixelX(a.getUserX() + k * dx), board.toPixelY(a.getUserY() + k * dy)));
		g.drawString(getName(), (int) board.toPixelX((a.getUserX() + b.getUserX()) / 2) + 5,
			(int) board.toPixelY((a.getUserY() + b.getUserY()) / 2) - 5);
	}

	public String source() {
		return a.getName() + "\t" + b.getName();
	}
}//end of class Line
