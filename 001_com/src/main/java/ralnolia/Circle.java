package ralnolia;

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
}//end of class Circle
