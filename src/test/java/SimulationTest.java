/*
 * Starts the coordinates simulation, finds its worksheet, and drives it as a user would. To place
 * an agent, a gallery button is clicked and a mouse press lands in a cell. Typed keys go straight
 * to the sheet's key listeners, and step advances the simulation. Cell contents are read by
 * calling the sheet's private cell method through reflection. One test follows lines crossing a
 * boat until a fire appears and a space clears the lines; the other checks the label text for an
 * unknown message.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

/**
 * The coordinates game through __mysimulation__.init() and the window: agents placed from the
 * gallery, keys typed on the worksheet, steps.
 */
class SimulationTest {

	__mysimulation__ simulation = new __mysimulation__();
	Agentsheet sheet;

	@BeforeEach
	void open() {
		simulation.init();
		sheet = find(simulation, Agentsheet.class, null);
	}

	/**
	 * Depth-first search for the first component of the given type and, when text is not null,
	 * with that button text. The text check casts to AbstractButton, so text only suits buttons. A
	 * match inside a nested container is fetched by searching that container a second time.
	 */
	static <T> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
				return type.cast(child);
			if (child instanceof Container && find((Container) child, type, text) != null)
				return find((Container) child, type, text);
		}
		return null;
	}

	void place(String agent, int column, int row) {
		find(simulation, AbstractButton.class, agent).doClick();
		// Cells are 20 pixels square inside the sheet's insets, and the press lands in the middle,
		// 10 pixels in. Column 5, row 20 is at left inset + 110, top inset + 410.
		MouseEvent e = new MouseEvent(sheet, MouseEvent.MOUSE_PRESSED, 0, 0, sheet.getInsets().left + column * 20 + 10,
			sheet.getInsets().top + row * 20 + 10, 1, false);
		for (MouseListener l : sheet.getMouseListeners())
			l.mousePressed(e);
	}

	void type(char c) {
		for (KeyListener l : sheet.getKeyListeners())
			l.keyTyped(new KeyEvent(sheet, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	void steps(int n) {
		for (int i = 0; i < n; i++)
			simulation.step();
	}

	List<ActiveAgent> agents(String agent, int column, int row) {
		try {
			Method cell = Agentsheet.class.getDeclaredMethod("cell", int.class, int.class);
			cell.setAccessible(true);
			List<ActiveAgent> found = new ArrayList<ActiveAgent>();
			// Only agents whose class name equals the given string are counted, so agent must be
			// the exact class name.
			for (Object a : (List<?>) cell.invoke(sheet, column, row))
				if (a.getClass().getName().equals(agent))
					found.add((ActiveAgent) a);
			return found;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	int count(String agent) {
		int n = 0;
		// Counting walks a 32 by 32 grid of cells.
		for (int c = 0; c < 32; c++)
			for (int r = 0; r < 32; r++)
				n += agents(agent, c, r).size();
		return n;
	}

	@Test
	void linesCrossOverTheBoatAndItBurns() {
		place("syntetagmenes", 5, 20);
		place("boat", 8, 18);
		place("redline", 7, 19);
		type('3');
		steps(1);
		assertEquals(1, agents("locator", 8, 20).size());
		assertTrue(agents("redline", 8, 19).size() > 0);
		steps(3);
		assertEquals(1, agents("redline", 8, 16).size());
		type('2');
		steps(1);
		assertEquals(1, agents("locator", 5, 18).size());
		assertEquals(1, agents("locator", 8, 20).size());
		assertTrue(agents("greenline", 6, 18).size() > 0);
		steps(12);
		assertEquals(1, agents("fire", 8, 18).size());
		assertTrue(agents("fire", 8, 18).get(0).see((byte) 4, 31));
		assertTrue(agents("greenline", 7, 18).size() > 0 && agents("redline", 7, 18).size() > 0);
		assertEquals(1, count("fire"));
		type(' ');
		steps(1);
		assertEquals(0, count("locator") + count("redline") + count("greenline"));
		assertEquals(1, agents("boat", 8, 18).size());
		assertEquals(1, agents("fire", 8, 18).size());
	}

	@Test
	void unknownMessageIsReported() {
		place("boat", 1, 1);
		agents("boat", 1, 1).get(0).on("whack");
		assertEquals("Λυπάμαι, είμαι ένας απλός Πράκτορας τύπου boat. Δε ξέρω πως να αντιδράσω στο μήνυμα: whack",
			find(simulation, JLabel.class, null).getText());
	}
}
