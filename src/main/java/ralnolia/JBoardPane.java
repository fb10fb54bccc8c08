package ralnolia;

import com.pririlix.lib.SessionData;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.ParseException;

import javax.swing.JPanel;

/**
 * Klasse JBoardPane
 *
 * Die Zeichenfläche: ihre Elemente, ihre Sitzung im Algebrasystem (unter ihrem Namen) und ihre
 * Einstellungen. Sie zeichnet Hintergrund, Gitter, Achsen und die aktiven Elemente, druckt sich
 * als Printable und schreibt und liest ihre Konstruktion als Quelltext, eine Zeile je Element:
 * Art, Name, was es festlegt, Farbe, aktiv; durch Tabulatoren getrennt.
 */
public class JBoardPane extends JPanel implements Printable {

	/** Modus: keine Konstruktion im Gang */
	public static final int NONE = 0;
	/** Modus: Kreis mit gegebenem Radius, die eine Konstruktion, die einen Wert erfragt */
	public static final int CIRCLE_RADIUS = 1;

	private ElementSet elements = new ElementSet();
	private final SessionData session;
	private Color background = Color.white;
	private boolean gridShown = false;
	private double gridStep = 1;
	private boolean axesShown = true;
	private int unit = 40;
	private int modus = NONE;
	private JFrameDialog ralnoliaBoardDialog;

	public JBoardPane(String name) {
		setName(name);
		setPreferredSize(new Dimension(600, 400));
		session = new SessionData(name, elements);
		session.put(name);
	}

	public ElementSet getElementSet() {
		return elements;
	}

	public SessionData getSession() {
		return session;
	}

	public void add(Element e) {
		elements.add(e);
		repaint();
	}

	public double toPixelX(double x) {
		return getWidth() / 2.0 + x * unit;
	}

	public double toPixelY(double y) {
		return getHeight() / 2.0 - y * unit;
	}

	public double toUserX(double px) {
		return (px - getWidth() / 2.0) / unit;
	}

	public Color getBoardBackground() {
		return background;
	}

	public void setBoardBackground(Color background) {
		this.background = background;
		repaint();
	}

	public boolean isGridShown() {
		return gridShown;
	}

	public void setGridShown(boolean gridShown) {
		this.gridShown = gridShown;
		repaint();
	}

	public double getGridStep() {
		return gridStep;
	}

	public void setGridStep(double gridStep) {
		this.gridStep = gridStep;
		repaint();
	}

	public boolean isAxesShown() {
		return axesShown;
	}

	public void setAxesShown(boolean axesShown) {
		this.axesShown = axesShown;
		repaint();
	}

	public int getUnit() {
		return unit;
	}

	public void setUnit(int unit) {
		this.unit = unit;
		repaint();
	}

	public int getModus() {
		return modus;
	}

	public void setModus(int modus) {
		this.modus = modus;
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getWidth(), h = getHeight();
		g2.setColor(background);
		g2.fillRect(0, 0, w, h);
		if (gridShown && gridStep * unit >= 2) {
			g2.setColor(Color.lightGray);
			for (double x = Math.ceil(toUserX(0) / gridStep) * gridStep; toPixelX(x) <= w; x += gridStep)
				g2.drawLine((int) toPixelX(x), 0, (int) toPixelX(x), h);
			for (double y = Math.floor(h / 2.0 / unit / gridStep) * gridStep; toPixelY(y) <= h; y -= gridStep)
				g2.drawLine(0, (int) toPixelY(y), w, (int) toPixelY(y));
		}
		if (axesShown) {
			g2.setColor(Color.gray);
			g2.drawLine(0, h / 2, w, h / 2);
			g2.drawLine(w / 2, 0, w / 2, h);
		}
		for (Element e : elements.elements()) {
			if (e.isActive()) {
				g2.setColor(e.getColor());
				e.paint(g2, this);
			}
		}
	}

	/**
	 * Eine Seite: die Zeichenfläche, auf die Seite skaliert.
	 */
	public int print(Graphics g, PageFormat pf, int page) {
		if (page > 0)
			return NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		if (getWidth() == 0)
			setSize(getPreferredSize());
		double scale = Math.min(pf.getImageableWidth() / getWidth(), pf.getImageableHeight() / getHeight());
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.scale(scale, scale);
		paintComponent(g2);
		return PAGE_EXISTS;
	}

	/**
	 * Die Konstruktion als Quelltext, eine Zeile je Element.
	 */
	public String getSource() {
		StringBuffer buf = new StringBuffer();
		for (Element e : elements.elements()) {
			buf.append(e.getClass().getSimpleName()).append('\t').append(e.getName()).append('\t').append(e.source())
				.append(String.format("\t#%06x\t", e.getColor().getRGB() & 0xffffff)).append(e.isActive()).append('\n');
		}
		return buf.toString();
	}

	/**
	 * Ersetzt die Konstruktion durch die des Quelltexts.
	 *
	 * @throws ParseException mit der Zeile, die nicht lesbar ist; die Zeichenfläche behält dann,
	 *             was sie hatte
	 */
	public void setSource(String text) throws ParseException {
		ElementSet neu = new ElementSet();
		String[] zeilen = text.split("\r?\n");
		for (int n = 0; n < zeilen.length; n++) {
			if (zeilen[n].trim().isEmpty())
				continue;
			try {
				neu.add(element(zeilen[n].split("\t", -1), neu));
			} catch (RuntimeException e) {
				throw new ParseException("Zeile " + (n + 1) + " nicht lesbar: " + zeilen[n], n + 1);
			}
		}
		elements = neu;
		session.setElementSet(neu);
		repaint();
	}

	private static Element element(String[] f, ElementSet neu) {
		int n = f.length;
		Element e;
		switch (f[0] + (n - 4)) {
			case "Point2": e = new Point(f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3])); break;
			case "Line2": e = new Line(f[1], punkt(neu, f[2]), punkt(neu, f[3])); break;
			case "Circle2": e = new Circle(f[1], punkt(neu, f[2]), punkt(neu, f[3])); break;
			case "Text4": e = new Text(f[1], Double.parseDouble(f[2]), Double.parseDouble(f[3]), f[4], f[5]); break;
			case "Graph1": e = new Graph(f[1], f[2]); break;
			case "ParameterCurve4": e = new ParameterCurve(f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5])); break;
			default: throw new IllegalArgumentException(f[0]);
		}
		if (f[1].isEmpty() || !f[n - 1].matches("true|false"))
			throw new IllegalArgumentException(f[1]);
		e.setColor(Color.decode(f[n - 2]));
		e.setActive(Boolean.parseBoolean(f[n - 1]));
		return e;
	}

	/**
	 * Der Dialog der Eigenschaften der Zeichenfläche (Typ 7), beim ersten Aufruf gebaut.
	 */
	public JFrameDialog getRalnoliaBoardDialog() {
		if (ralnoliaBoardDialog == null)
			ralnoliaBoardDialog = new JFrameDialog("Zeichenfläche", new Dimension(500, 260), 7, this, true, true, true, true);
		return ralnoliaBoardDialog;
	}

	private static Point punkt(ElementSet neu, String name) {
		if (!(neu.get(name) instanceof Point))
			throw new IllegalArgumentException(name);
		return (Point) neu.get(name);
	}
}//end of class JBoardPane
