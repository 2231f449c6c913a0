/*
 * Pauses a game and uses the six-row pause menu, whose first row continues the same GameScreen and
 * whose second aborts it.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PauseTest {
	@Test
	public void continueResumesTheSameGame() {
		CBasket midlet = Phone.start();
		Phone.key(Phone.FIRE);
		Phone.waitFor(() -> Phone.current() instanceof GameScreen);
		GameScreen game = (GameScreen) Phone.current();
		// paused and continued during the level banner
		Phone.key(Phone.SOFT_LEFT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		assertEquals(asList("Continue", "Abort Game", "Settings", "Instructions", "Top Scores", "Exit"), Phone.texts(Phone.current()));
		// Fire on Continue, the focused first row, returns to the paused game.
		Phone.key(Phone.FIRE);
		Phone.waitFor(() -> Phone.current() == game);
		// The level banner must still clear after a continue, with the game still on level 1.
		Phone.waitFor(() -> !(Boolean) Phone.get(game, "meziLev"));
		assertEquals(1, GameScreen.level);
		// after the continued game ends, the menu's focus is on New Game
		Phone.endLevel(0);
		Phone.waitFor(() -> (Integer) Phone.get(game, "gameOver") == 3);
		Phone.key(Phone.KEY_5);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		assertEquals(1, midlet.menu_focus);
		Phone.key(Phone.FIRE);
		// The second condition tells a new game apart from the one that just ended.
		Phone.waitFor(() -> Phone.current() instanceof GameScreen && Phone.current() != game);
	}

	@Test
	public void abortGameEndsIt() {
		CBasket midlet = Phone.start();
		GameScreen game = Phone.newGame();
		// The right soft key also leaves the game for the pause menu.
		Phone.key(Phone.SOFT_RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		// Down then Fire picks Abort Game, which must clear the pause flag, stop the animation
		// thread and restore the five-row menu.
		Phone.key(Phone.DOWN, Phone.FIRE);
		assertFalse(midlet.pause);
		assertNull(Phone.get(game, "animationThread"));
		assertEquals(asList("New Game", "Settings", "Instructions", "Top Scores", "Exit"), Phone.texts(Phone.current()));
	}
}
