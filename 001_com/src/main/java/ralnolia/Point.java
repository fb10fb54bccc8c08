package ralnolia;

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
}//end of class Point
