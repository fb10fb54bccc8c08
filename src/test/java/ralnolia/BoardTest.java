/*
 * Builds a board with one element of each kind, with B red and inactive. It checks that the
 * construction text round-trips through a second board and that a failed read leaves that board
 * unchanged. It also checks that a Text calculates with the board's elements, that painting puts
 * active elements at their pixels, and that printing yields exactly one page.
 */
package ralnolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.ParseException;

import org.junit.jupiter.api.Test;

/**
 * The board: its construction text, its texts' calculations, its painting and printing.
 */
class BoardTest {

	JBoardPane board = new JBoardPane("Brett" + System.nanoTime());
	Point a = new Point("A", 0, 0), b = new Point("B", 3, 4);

	JBoardPane construction() {
		board.add(a);
		board.add(b);
		board.add(new Line("g", a, b));
		board.add(new Circle("k", a, b));
		board.add(new Text("T", 1, -1, "d = ", "Dist[A,B]"));
		board.add(new Graph("f", "x^2"));
		board.add(new ParameterCurve("c", "cos(t)", "sin(t)", 0, 6.28));
		b.setColor(Color.red);
		b.setActive(false);
		return board;
	}

	@Test
	void constructionTextReadsBackIntoANewBoard() throws ParseException {
		String source = construction().getSource();
		JBoardPane other = new JBoardPane("Brett" + System.nanoTime());
		other.setSource(source);
		assertEquals(source, other.getSource());
		// Seven elements give seven lines, one per element.
		assertEquals(7, source.split("\n").length);
		// Line h names Q, which is never defined, so the error offset is 2, the line that fails;
		// the next assert shows the earlier source is kept.
		ParseException e = assertThrows(ParseException.class, () -> other.setSource("Point\tP\t1\t2\t#000000\ttrue\nLine\th\tP\tQ\t#000000\ttrue"));
		assertEquals(2, e.getErrorOffset());
		assertEquals(source, other.getSource());
		assertThrows(ParseException.class, () -> other.setSource("Graph\tf\tx^^\t#000000\ttrue"));
		assertThrows(ParseException.class, () -> other.setSource("Point\tP\t1\t#000000\ttrue"));
	}

	@Test
	void textCalculatesWithTheBoardsElements() {
		board.add(a);
		board.add(b);
		Text t = new Text("T", 1, 1, "d = ", "Dist[A,B]");
		board.add(t);
		assertEquals("d = 5.0", t.getText(board));
		assertSame(a, t.dataVector.get(0));
		assertSame(b, t.dataVector.get(1));
		a.setActive(false);
		assertEquals("d = undefiniert", t.getText(board));
	}

	@Test
	void paintsActiveElementsAtTheirPixels() {
		construction();
		Point c = new Point("C", 2, 1);
		c.setColor(Color.blue);
		board.add(c);
		board.setSize(600, 400);
		BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		board.paint(image.getGraphics());
		// On a 600 by 400 board at 40 pixels per unit, user (0, 0) is pixel (300, 200). C at (2,
		// 1) lands on (380, 160) and must be blue, while inactive B at (3, 4) would be (420, 40)
		// and is not painted red.
		assertEquals(Color.blue.getRGB(), image.getRGB(300 + 2 * 40, 200 - 40));
		assertNotEquals(Color.red.getRGB(), image.getRGB(300 + 3 * 40, 200 - 4 * 40));
	}

	@Test
	void printsOnePage() {
		construction();
		BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
		assertEquals(Printable.PAGE_EXISTS, board.print(image.getGraphics(), new PageFormat(), 0));
		assertEquals(Printable.NO_SUCH_PAGE, board.print(image.getGraphics(), new PageFormat(), 1));
	}
}
