package ralnolia;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Der Graph eines Terms in x über die ganze Breite der Zeichenfläche, mit Lücken, wo der Term
 * nicht definiert ist.
 */
public class Graph extends Element {

	private final String term;
	private final Expression f;

	/**
	 * @throws IllegalArgumentException wenn exp4j den Term nicht lesen kann
	 */
	public Graph(String name, String term) {
		super(name);
		this.term = term;
		f = expression(term, "x");
	}

	static Expression expression(String term, String variable) {
		Expression e = new ExpressionBuilder(term).variable(variable).build();
		if (!e.validate(false).isValid())
			throw new IllegalArgumentException("Term nicht lesbar: " + term);
		return e;
	}

	/**
	 * Der Wert des Terms, NaN wo er nicht definiert ist.
	 */
	static double value(Expression e, String variable, double wert) {
		try {
			return e.setVariable(variable, wert).evaluate();
		} catch (ArithmeticException ex) {
			return Double.NaN;
		}
	}

	/**
	 * Verbindet die Pixelpunkte; ein nicht endlicher Wert unterbricht den Linienzug.
	 */
	static void drawCurve(Graphics2D g, double[] px, double[] py) {
		Path2D.Double path = new Path2D.Double();
		boolean offen = false;
		for (int i = 0; i < px.length; i++) {
			boolean endlich = Double.isFinite(px[i]) && Double.isFinite(py[i]) && Math.abs(py[i]) < 1e6 && Math.abs(px[i]) < 1e6;
			if (endlich && offen)
				path.lineTo(px[i], py[i]);
			else if (endlich)
				path.moveTo(px[i], py[i]);
			offen = endlich;
		}
		g.draw(path);
	}

	public String getTerm() {
		return term;
	}

	public void paint(Graphics2D g, JBoardPane board) {
		int w = board.getWidth();
		double[] px = new double[w + 1], py = new double[w + 1];
		for (int i = 0; i <= w; i++) {
			px[i] = i;
			py[i] = board.toPixelY(value(f, "x", board.toUserX(i)));
		}
		drawCurve(g, px, py);
		g.drawString(getName(), 5, (int) py[5] - 5);
	}

	public String source() {
		return term;
	}
}//end of class Graph
