package ralnolia;

import java.awt.Graphics2D;

import net.objecthunter.exp4j.Expression;

/**
 * Eine Parameterkurve (x(t), y(t)) für t von tVon bis tBis.
 */
public class ParameterCurve extends Element {

	private final String xTerm, yTerm;
	private final Expression x, y;
	private final double tVon, tBis;

	/**
	 * @throws IllegalArgumentException wenn exp4j einen der Terme nicht lesen kann
	 */
	public ParameterCurve(String name, String xTerm, String yTerm, double tVon, double tBis) {
		super(name);
		this.xTerm = xTerm;
		this.yTerm = yTerm;
		x = Graph.expression(xTerm, "t");
		y = Graph.expression(yTerm, "t");
		this.tVon = tVon;
		this.tBis = tBis;
	}

	public void paint(Graphics2D g, JBoardPane board) {
		int n = 500;
		double[] px = new double[n + 1], py = new double[n + 1];
		for (int i = 0; i <= n; i++) {
			double t = tVon + (tBis - tVon) * i / n;
			px[i] = board.toPixelX(Graph.value(x, "t", t));
			py[i] = board.toPixelY(Graph.value(y, "t", t));
		}
		Graph.drawCurve(g, px, py);
		g.drawString(getName(), (int) px[0] + 5, (int) py[0] - 5);
	}

	public String source() {
		return xTerm + "\t" + yTerm + "\t" + tVon + "\t" + tBis;
	}
}//end of class ParameterCurve
