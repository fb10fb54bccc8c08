package ralnolia;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Klasse Beispiel
 *
 * Eine Ralnolia mit einer Zeichenfläche (Punkte A, B, C, Gerade g durch A und B, Kreis k um A
 * durch B, ein Text mit der Berechnung Dist[A,B]) in einem Fenster, darüber der JFrameDialog des
 * Typs des Arguments (8, wenn keiner genannt ist).
 */
public class Beispiel {

	public static void main(String[] args) {
		int typ = args.length > 0 ? Integer.parseInt(args[0]) : 8;
		SwingUtilities.invokeLater(() -> {
			Ralnolia ralnolia = ralnolia();
			JFrame fenster = new JFrame("RalnoLia: " + ralnolia.getActiveBoard().getName());
			fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			fenster.add(ralnolia.getActiveBoard());
			fenster.pack();
			fenster.setVisible(true);
			JFrameDialog dialog = dialog(typ, ralnolia);
			dialog.pack();
			dialog.setLocation(fenster.getWidth() / 3, fenster.getHeight() / 3);
			dialog.setVisible(true);
		});
	}

	static Ralnolia ralnolia() {
		JBoardPane board = new JBoardPane("Zeichenfläche 1");
		Point a = new Point("A", 0, 0), b = new Point("B", 3, 4);
		board.add(a);
		board.add(b);
		board.add(new Point("C", -2, 3));
		board.add(new Line("g", a, b));
		board.add(new Circle("k", a, b));
		board.add(new Text("T", -6, -4, "Dist[A,B] = ", "Dist[A,B]"));
		return new Ralnolia(board);
	}

	/**
	 * Der Dialog des Typs mit dem Konstruktor, den JFrameDialog für ihn hat: Ralnolia für 8 bis 12
	 * und 17, die Zeichenfläche allein für 15, sonst Zeichenfläche und Objekt (A, der Text oder
	 * ein Vector mit A).
	 */
	static JFrameDialog dialog(int typ, Ralnolia ralnolia) {
		JBoardPane jbp = ralnolia.getActiveBoard();
		Dimension d = new Dimension(600, 300);
		if (typ >= 8 && typ <= 12 || typ == 17)
			return new JFrameDialog("RalnoLia", d, typ, ralnolia, true, true, true, true);
		if (typ == 15)
			return new JFrameDialog("RalnoLia", d, typ, jbp, true, true, true, true);
		Object obj = jbp.getElementSet().get(typ == 2 ? "T" : "A");
		if (typ == 14) {
			jbp.setModus(JBoardPane.CIRCLE_RADIUS);
			Vector punkte = new Vector();
			punkte.add(obj);
			obj = punkte;
		}
		return new JFrameDialog("RalnoLia", d, typ, jbp, obj, true, true, true, true);
	}
}//end of class Beispiel
