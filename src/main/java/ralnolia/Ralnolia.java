package ralnolia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Klasse Ralnolia
 *
 * Die Applikation, wie die Dialoge sie sehen: die aktive Zeichenfläche und was die beiden
 * Konstruktionsleisten zeigen, je eine Liste von Werkzeugen aus TOOLS.
 */
public class Ralnolia {

	/** Die Konstruktionen der Zeichenfläche */
	public static final List<String> TOOLS = Arrays.asList("Punkt", "Gerade", "Kreis", "Text", "Graph", "Parameterkurve");

	private JBoardPane activeBoard;
	private List<String> toolBar1 = new ArrayList<String>(TOOLS.subList(0, 3));
	private List<String> toolBar2 = new ArrayList<String>(TOOLS.subList(3, 6));

	public Ralnolia(JBoardPane board) {
		activeBoard = board;
	}

	public JBoardPane getActiveBoard() {
		return activeBoard;
	}

	/**
	 * Die Werkzeuge, die Leiste 1 oder 2 zeigt.
	 */
	public List<String> getToolBar(int n) {
		return n == 1 ? toolBar1 : toolBar2;
	}

	public void setToolBar(int n, List<String> tools) {
		if (n == 1)
			toolBar1 = new ArrayList<String>(tools);
		else
			toolBar2 = new ArrayList<String>(tools);
	}
}//end of class Ralnolia
