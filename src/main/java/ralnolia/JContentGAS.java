/*
 * Parses the input text, evaluates it in the session of the active board and writes In and Out
 * lines to the output area. As ResultOutput, the panel also receives the session's own result and
 * error output through append and appendLine.
 */
package ralnolia;

import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.HReturnException;
import com.pririlix.lib.Parser;
import com.pririlix.lib.ResultOutput;
import com.pririlix.lib.SessionData;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.ParseException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Klasse JContentGAS
 *
 * Das Algebrasystem: die Eingabe wird gelesen und in der Sitzung der aktiven Zeichenfläche
 * ausgewertet; die Ausgabe zeigt In[n] und Out[n] und was die Sitzung ausgibt.
 */
public class JContentGAS extends JContentPanel implements ResultOutput {

	Ralnolia ralnolia;
	JTextArea eingabe = new JTextArea(4, 30), ausgabe = new JTextArea(8, 30);

	public JContentGAS(Ralnolia ralnolia) {
		this.ralnolia = ralnolia;
		ausgabe.setEditable(false);
		JPanel felder = new JPanel(new GridLayout(2, 1, 5, 5));
		felder.add(new JScrollPane(eingabe));
		felder.add(new JScrollPane(ausgabe));
		add(felder, BorderLayout.CENTER);
	}

	public void append(String str) {
		ausgabe.append(str);
	}

	public void appendLine(String str) {
		ausgabe.append(str + "\n");
	}

	/**
	 * Wertet die Eingabe aus.
	 */
	protected boolean uebernehmen() {
		HObject in;
		try {
			in = Parser.parse(eingabe.getText());
		}
		catch (ParseException e) {
			// A parse error goes to the output area, not the message line, and counts as success,
			// so close still closes the window.
			appendLine(e.getMessage());
			return true;
		}
		JBoardPane board = ralnolia.getActiveBoard();
		C.boardName = board.getName();
		SessionData session = SessionData.currentSessionData();
		// From here on, the session writes results and errors into this panel's output area.
		session.setResultOut(this);
		session.setErrorOut(this);
		// The history entry is opened and given the input before evaluation; the result is stored
		// in it only when evaluation succeeds.
		session.addHistory();
		session.changeCurrentInHistory(in);
		appendLine("In[" + session.getCounter() + "]:= " + eingabe.getText().trim());
		String out;
		try {
			HObject result = C.EV(in);
			session.changeCurrentOutHistory(result);
			out = result.toString();
		}
		catch (HReturnException e) {
			out = "undefiniert";
		}
		catch (RuntimeException e) {
			out = e.getMessage();
		}
		appendLine("Out[" + session.getCounter() + "]= " + out);
		// The board is repainted after every evaluation, whatever its outcome.
		board.repaint();
		return true;
	}

	/**
	 * Reset empties both text areas; this code leaves the session history unchanged.
	 */
	public void reset() {
		eingabe.setText("");
		ausgabe.setText("");
	}
}//end of class JContentGAS
