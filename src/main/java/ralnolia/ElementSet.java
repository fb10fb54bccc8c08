package ralnolia;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Die Elemente einer Zeichenfläche, nach Namen, in der Reihenfolge des Hinzufügens.
 */
public class ElementSet {

	private final LinkedHashMap<String, Element> elements = new LinkedHashMap<String, Element>();

	/**
	 * Ein Element gleichen Namens wird ersetzt.
	 */
	public void add(Element e) {
		elements.put(e.getName(), e);
	}

	/**
	 * Gibt dem Element einen neuen Namen; es behält seinen Platz.
	 */
	public void rename(Element e, String name) {
		ArrayList<Element> alle = elements();
		elements.clear();
		e.setName(name);
		for (Element a : alle)
			add(a);
	}

	public Element get(String name) {
		return elements.get(name);
	}

	public ArrayList<Element> elements() {
		return new ArrayList<Element>(elements.values());
	}
}//end of class ElementSet
