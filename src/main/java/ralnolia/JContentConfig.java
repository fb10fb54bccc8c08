package ralnolia;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Klasse JContentConfig
 *
 * Was die beiden Konstruktionsleisten zeigen: je eine Reihe Kästchen, eines je Werkzeug.
 */
public class JContentConfig extends JContentPanel {

	/**
	 * Eine Konstruktionsleiste: "apply" schreibt die Wahl in Ralnolia, "cancel" holt sie von dort
	 * zurück.
	 */
	public class ConfigToolBar extends JPanel implements ActionListener {

		int nummer;
		List<JCheckBox> kaesten = new ArrayList<JCheckBox>();

		ConfigToolBar(int nummer) {
			super(new FlowLayout(FlowLayout.LEFT));
			this.nummer = nummer;
			setBorder(BorderFactory.createTitledBorder("Konstruktionsleiste " + nummer));
			for (String werkzeug : Ralnolia.TOOLS) {
				JCheckBox k = new JCheckBox(werkzeug);
				kaesten.add(k);
				add(k);
			}
			zurueckholen();
		}

		public void actionPerformed(ActionEvent e) {
			if (e.getActionCommand().equals("apply"))
				schreiben();
			else if (e.getActionCommand().equals("cancel"))
				zurueckholen();
		}

		void schreiben() {
			List<String> wahl = new ArrayList<String>();
			for (JCheckBox k : kaesten)
				if (k.isSelected())
					wahl.add(k.getText());
			ralnolia.setToolBar(nummer, wahl);
		}

		void zurueckholen() {
			for (JCheckBox k : kaesten)
				k.setSelected(ralnolia.getToolBar(nummer).contains(k.getText()));
		}
	}

	Ralnolia ralnolia;
	public ConfigToolBar configToolBar1, configToolBar2;

	public JContentConfig(Ralnolia ralnolia) {
		this.ralnolia = ralnolia;
		configToolBar1 = new ConfigToolBar(1);
		configToolBar2 = new ConfigToolBar(2);
		form.setLayout(new GridLayout(2, 1, 5, 5));
		form.add(configToolBar1);
		form.add(configToolBar2);
	}

	/**
	 * "apply" erreicht die Leisten selbst und schreibt dort; hier bleibt es ohne Wirkung.
	 */
	public void actionPerformed(ActionEvent e) {
		if (!e.getActionCommand().equals("apply"))
			super.actionPerformed(e);
	}

	/**
	 * Schreibt beide Leisten ("close", das die Leisten nicht erreicht).
	 */
	protected boolean uebernehmen() {
		configToolBar1.schreiben();
		configToolBar2.schreiben();
		return true;
	}

	public void reset() {
		for (ConfigToolBar leiste : new ConfigToolBar[] {configToolBar1, configToolBar2})
			for (JCheckBox k : leiste.kaesten)
				k.setSelected(true);
	}
}//end of class JContentConfig
