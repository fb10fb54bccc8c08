package ralnolia;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * Ein Kreis um den Mittelpunkt M durch den Punkt P.
 */
public class Circle extends Element {

	private final Point m, p;

	public Circle(String name, Point m, Point p) {
		super(name);
		this.m = m;
		this.p = p;
	}

	public Point getM() {
		return m;
	}

	public Point getP() {
		return p;
	}

	/**
	 * Der Abstand zweier Punkte, so der Radius als userDistance(getM(), getP()).
	 */
	public double userDistance(Point p1, Point p2) {
		return p1.userDistance(p2);
	}

	public void paint(Graphics2D g, JBoardPane board) {
		double r = userDistance(m, p);
		g.draw(new Ellipse2D.Double(board.toPixelX(m.getUserX() - r), board.toPixelY(m.getUserY() + r), 2 * r * board.getUnit(),
			2 * r * board.getUnit()));
		g.drawString(getName(), (int) board.toPixelX(m.getUserX() + r * 0.7) + 5, (int) board.toPixelY(m.getUserY() + r * 0.7) - 5);
	}

	public String source() {
		return m.getName() + "\t" + p.getName();
	}
}//end of class Circle
