/*
 * Loads the resource bundle and checks that key 7 formats with the agent class and the message
 * into the sentence the simulation shows, while key 1 is absent.
 */
package bralaRio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ResBundleTest {

	@Test
	void unknownMessageSentenceTakesClassAndMessage() {
		ResourceBundle bundle = ResourceBundle.getBundle("bralaRio.ResBundle");
		assertEquals("Λυπάμαι, είμαι ένας απλός Πράκτορας τύπου boat. Δε ξέρω πως να αντιδράσω στο μήνυμα: whack",
			MessageFormat.format(bundle.getString("7"), "boat", "whack"));
		assertThrows(MissingResourceException.class, () -> bundle.getString("1"));
	}
}
