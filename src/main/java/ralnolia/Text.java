package ralnolia;

import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.Parser;
import com.pririlix.lib.SessionData;

import java.awt.Graphics2D;
import java.text.ParseException;

/**
 * Ein Text auf der Zeichenfläche: Position, Beschriftung und eine Berechnung im Algebrasystem,
 * deren Wert hinter der Beschriftung steht.
 */
public class Text extends Element {

	private double x, y;
	private String caption, calculation;

	public Text(String name, double x, double y, String caption, String calculation) {
		super(name);
		set(x, y, caption, calculation);
	}

	public void set(double x, double y, String caption, String calculation) {
		this.x = x;
		this.y = y;
		this.caption = caption;
		this.calculation = calculation;
	}

	public double getUserX() {
		return x;
	}

	public double getUserY() {
		return y;
	}

	public String getCaption() {
		return caption;
	}

	public String getCalculation() {
		return calculation;
	}

	/**
	 * Die Beschriftung und der Wert der Berechnung in der Sitzung der Zeichenfläche; dataVector
	 * nimmt dabei die benutzten Elemente auf. Ein inaktives Element ergibt "undefiniert".
	 */
	public String getText(JBoardPane board) {
		if (calculation.trim().isEmpty())
			return caption;
		dataVector.clear();
		C.boardName = board.getName();
		SessionData session = SessionData.currentSessionData();
		session.currentElement = this;
		C.traceRalnoLiaElements = true;
		try {
			return caption + C.EV(Parser.parse(calculation));
		} catch (HReturnException e) {
			return caption + "undefiniert";
		} catch (ParseException | RuntimeException e) {
			return caption + e.getMessage();
		} finally {
			C.traceRalnoLiaElements = false;
			session.currentElement = null;
		}
	}

	public void paint(Graphics2D g, JBoardPane board) {
		g.drawString(getText(board), (int) board.toPixelX(x), (int) board.toPixelY(y));
	}

	public String source() {
		return x + "\t" + y + "\t" + caption + "\t" + calculation;
	}
}//end of class Text
