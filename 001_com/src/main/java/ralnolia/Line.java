package ralnolia;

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
}//end of class Line
