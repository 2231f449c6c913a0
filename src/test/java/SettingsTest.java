/*
 * Checks the Settings screen from the main menu and from the pause menu. Player steps start_lev
 * through 1, 3 and 5, wrapping in both directions, and Sounds toggles between No and Yes.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest {
	@Test
	public void playerCyclesSoundsToggleAndTheNextGameStartsThere() {
		CBasket midlet = Phone.start();
		Phone.key(Phone.DOWN, Phone.FIRE);
		Phone.waitFor(() -> Phone.current() instanceof OptionsScreen);
		assertEquals(asList(" - SETTINGS - ", "Change", "Back", "Player", "Beginner", "Sounds", "No"), Phone.texts(Phone.current()));
		// Right and Fire step forward (1 to 3 to 5), and the left soft key wraps 5 back to 1.
		Phone.key(Phone.RIGHT);
		assertEquals(3, midlet.start_lev);
		Phone.key(Phone.FIRE);
		assertEquals(5, midlet.start_lev);
		Phone.key(Phone.SOFT_LEFT);
		assertEquals(1, midlet.start_lev);
		// Left from 1 wraps to 5, and a second Left gives 3, shown as Normal.
		Phone.key(Phone.LEFT, Phone.LEFT);
		assertEquals(3, midlet.start_lev);
		// Down moves to the Sounds row, and Fire turns them on.
		Phone.key(Phone.DOWN, Phone.FIRE);
		assertEquals(asList(" - SETTINGS - ", "Change", "Back", "Player", "Normal", "Sounds", "Yes"), Phone.texts(Phone.current()));
		Phone.key(Phone.LEFT);
		assertEquals(false, midlet.sounds);
		Phone.key(Phone.SOFT_RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		// Up moves focus from Settings back to New Game, so the new game starts on level 3.
		Phone.key(Phone.UP);
		Phone.newGame();
		assertEquals(3, GameScreen.level);
	}

	@Test
	public void whilePausedOnlySoundsChange() {
		CBasket midlet = Phone.start();
		Phone.newGame();
		Phone.key(Phone.SOFT_LEFT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		Phone.key(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		Phone.waitFor(() -> Phone.current() instanceof OptionsScreen);
		// While paused, start_lev stays 1 while sounds, off by default, turn on.
		Phone.key(Phone.UP, Phone.FIRE);
		assertEquals(1, midlet.start_lev);
		assertTrue(midlet.sounds);
	}
}
