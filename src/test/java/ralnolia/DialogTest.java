/*
 * Builds every dialog type the example offers on the example's application and board, fills panel
 * fields directly and presses apply, close, cancel or reset. Each test then checks the board, its
 * elements, its session, a file, the clipboard or the toolbars. panel builds and packs a fresh
 * dialog of the given type and returns its i-th content panel; the dialog is disposed after each
 * test.
 */
package ralnolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pririlix.lib.C;
import com.pririlix.lib.SessionData;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each dialog type built as the example builds it, its fields filled and its buttons pressed.
 */
class DialogTest {

	Ralnolia ralnolia = Beispiel.ralnolia();
	JBoardPane board = ralnolia.getActiveBoard();
	JFrameDialog dialog;

	<T> T panel(int typ, int i) {
		dialog = Beispiel.dialog(typ, ralnolia);
		dialog.pack();
		// The cast is unchecked, so a wrong index or panel type fails only at the caller's
		// assignment.
		return (T) dialog.getContentVector().get(i);
	}

	@AfterEach
	void close() {
		dialog.dispose();
	}

	Element element(String name) {
		return board.getElementSet().get(name);
	}

	@Test
	void type0NewPoint() {
		JContentXY p = panel(0, 0);
		p.name.setText("Q");
		p.x.setText("1");
		// zwei is not a number, so the first apply must add nothing.
		p.y.setText("zwei");
		dialog.getApply().doClick();
		assertNull(element("Q"));
		p.y.setText("2");
		dialog.getApply().doClick();
		assertEquals(2.0, ((Point) element("Q")).getUserY());
	}

	@Test
	void type1GraphAndUnreadableTerm() {
		JContentGraph p = panel(1, 0);
		p.term.setText("x^^2");
		dialog.getApply().doClick();
		assertTrue(p.meldung.getText().startsWith("Term nicht lesbar"));
		assertNull(element("f1"));
		p.term.setText("x^2");
		dialog.getApply().doClick();
		assertEquals("x^2", ((Graph) element("f1")).getTerm());
	}

	@Test
	void type2ChangesTheText() {
		JContentText p = panel(2, 0);
		p.berechnung.setText("L[g]");
		p.beschriftung.setText("g: ");
		dialog.getApply().doClick();
		assertEquals("g: 5.0", ((Text) element("T")).getText(board));
	}

	@Test
	void type3And4CoordinatesAndGrid() {
		JContentCoord c = panel(3, 0);
		c.achsen.setSelected(false);
		c.einheit.setText("20");
		dialog.getApply().doClick();
		assertFalse(board.isAxesShown());
		assertEquals(20, board.getUnit());
		dialog.getReset().doClick();
		assertEquals("40", c.einheit.getText());
		JContentGrid g = panel(4, 0);
		g.gitter.setSelected(true);
		g.weite.setText("0.5");
		// Close applies the grid panel's values before closing: the grid is shown with step 0.5
		// and the dialog is gone.
		dialog.getClose().doClick();
		assertTrue(board.isGridShown());
		assertEquals(0.5, board.getGridStep());
		assertFalse(dialog.isDisplayable());
	}

	@Test
	void type5BackgroundBesideTheObjectsProperties() {
		JContentBackground p = panel(5, 0);
		// Type 5 holds two panels, the background first and the object properties second.
		assertTrue(dialog.getContentVector().get(1) instanceof JContentEdit);
		p.farbe.setSelectedItem("Gelb");
		dialog.getApply().doClick();
		assertEquals(Color.yellow, board.getBoardBackground());
	}

	@Test
	void type6EditsTheObjectAndCloses() {
		JContentEdit p = panel(6, 0);
		assertEquals("Schließen", dialog.getApply().getText());
		p.name.setText("Z");
		p.farbe.setSelectedItem("Rot");
		p.aktiv.setSelected(false);
		dialog.getApply().doClick();
		assertEquals(Color.red, element("Z").getColor());
		assertFalse(element("Z").isActive());
		assertFalse(dialog.isDisplayable());
		// Built directly with null as the second argument, the edit panel reports that no object
		// is chosen.
		dialog = new JFrameDialog("RalnoLia", null, 6, board, true, true, true, true);
		assertEquals("Kein Objekt gewählt.", ((JContentEdit) dialog.getContentVector().get(0)).meldung.getText());
	}

	@Test
	void type7RenamesTheBoardAndItsSession() {
		JContentGeneral p = panel(7, 3);
		p.name.setText("Umbenannt");
		dialog.getApply().doClick();
		// After the rename, the board's session is found under the new name.
		C.boardName = "Umbenannt";
		assertSame(board.getSession(), SessionData.currentSessionData());
		JFrameDialog eigenschaften = board.getRalnoliaBoardDialog();
		eigenschaften.pack();
		eigenschaften.getCancel().doClick();
		assertFalse(eigenschaften.isDisplayable());
	}

	@Test
	void type8EvaluatesInTheBoardsSession() {
		JContentGAS p = panel(8, 0);
		p.eingabe.setText("GCD[12,18]");
		dialog.getApply().doClick();
		p.eingabe.setText("Dist[A,B]");
		dialog.getApply().doClick();
		assertEquals("In[1]:= GCD[12,18]\nOut[1]= 6\nIn[2]:= Dist[A,B]\nOut[2]= 5.0\n", p.ausgabe.getText());
		p.eingabe.setText("GCD[12,");
		dialog.getApply().doClick();
		// The syntax error is written to the output without taking a number, so the next result is
		// Out[3].
		assertTrue(p.ausgabe.getText().endsWith("Syntax error at position 8: expression expected\n"));
		element("A").setActive(false);
		p.eingabe.setText("Dist[A,B]");
		dialog.getApply().doClick();
		assertTrue(p.ausgabe.getText().endsWith("Out[3]= undefiniert\n"));
		dialog.getReset().doClick();
		assertEquals("", p.ausgabe.getText());
	}

	@Test
	void type9SavesTheConstruction(@TempDir Path dir) throws Exception {
		JContentSave p = panel(9, 0);
		p.datei.setText(dir.resolve("fehlt/k.txt").toString());
		// The missing folder makes the write fail, so close keeps the dialog open with the
		// message. A writable path saves the board's source and closes.
		dialog.getClose().doClick();
		assertTrue(dialog.isDisplayable());
		assertTrue(p.meldung.getText().startsWith("Nicht gespeichert"));
		p.datei.setText(dir.resolve("k.txt").toString());
		dialog.getClose().doClick();
		assertEquals(board.getSource(), Files.readString(dir.resolve("k.txt")));
		assertFalse(dialog.isDisplayable());
	}

	@Test
	void type10ReadsSourceTextIn() {
		JContentIO p = panel(10, 0);
		String vorher = board.getSource();
		p.text.setText("Point\tQ\t1\t1\t#000000\ttrue\nKreis\tk\tQ\n");
		dialog.getApply().doClick();
		assertTrue(p.meldung.getText().startsWith("Zeile 2"));
		assertEquals(vorher, board.getSource());
		p.text.setText("Point\tQ\t1\t1\t#000000\ttrue\n");
		dialog.getApply().doClick();
		assertEquals(1, board.getElementSet().elements().size());
	}

	@Test
	void type11CopiesSourceTextToTheClipboard() throws Exception {
		JContentIO p = panel(11, 0);
		assertEquals(board.getSource(), p.text.getText());
		dialog.getApply().doClick();
		assertEquals(board.getSource(), Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
	}

	@Test
	void type12ShowsTheHelp() {
		JContentHelpDesk p = panel(12, 0);
		assertEquals("Internet", dialog.getCancel().getText());
		assertTrue(p.hilfe.getText().contains("G.A.S."));
	}

	@Test
	void type13And14CurveAndCircleWithRadius() {
		JContentParameterCurve c = panel(13, 0);
		dialog.getApply().doClick();
		assertTrue(element("c1") instanceof ParameterCurve);
		// Type 14 reads a radius: with 2, the new circle k1 has centre A and a point 2 away.
		JContentValue v = panel(14, 0);
		v.wert.setText("2");
		dialog.getApply().doClick();
		Circle k = (Circle) element("k1");
		assertSame(element("A"), k.getM());
		assertEquals(2.0, k.userDistance(k.getM(), k.getP()));
	}

	@Test
	void type15WithoutPrinterSaysSo() {
		JContentPrint p = panel(15, 0);
		assertEquals("Drucken", dialog.getClose().getText());
		// Without a print service, the print button reports it and leaves the dialog open.
		dialog.getClose().doClick();
		assertEquals("Kein Drucker vorhanden.", p.meldung.getText());
		assertTrue(dialog.isDisplayable());
	}

	@Test
	void type17ConfiguresTheToolbars() {
		JContentConfig p = panel(17, 0);
		// Unchecking the first box of toolbar 1 leaves Gerade and Kreis. Cancel restores the box
		// unchecked after the last apply, and reset checks the first boxes of both bars again.
		p.configToolBar1.kaesten.get(0).setSelected(false);
		dialog.getApply().doClick();
		assertEquals(List.of("Gerade", "Kreis"), ralnolia.getToolBar(1));
		p.configToolBar1.kaesten.get(1).setSelected(false);
		dialog.getCancel().doClick();
		assertTrue(p.configToolBar1.kaesten.get(1).isSelected());
		dialog.getReset().doClick();
		assertTrue(p.configToolBar1.kaesten.get(0).isSelected() && p.configToolBar2.kaesten.get(0).isSelected());
	}
}
