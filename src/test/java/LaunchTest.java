/*
 * Boots the MIDlet from scratch and checks that the splash screen comes first, and that the
 * five-row menu follows no sooner than 2300 ms after boot.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest {
	@Test
	public void splashThenMenu() {
		long started = System.currentTimeMillis();
		Phone.boot();
		Phone.waitFor(() -> Phone.current() instanceof WelcomeScr);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		assertTrue(System.currentTimeMillis() - started >= 2300);
		assertEquals(asList("New Game", "Settings", "Instructions", "Top Scores", "Exit"), Phone.texts(Phone.current()));
	}
}
