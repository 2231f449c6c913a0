/*
 * Plays balls through the real key handling: Key 5 and Fire throw the waiting ball. A caught ball
 * marks 2 and adds 100 at level 1; a missed one marks 1 and adds nothing.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class PlayTest {
	@Test
	public void key5AndFireThrowBallsThatScoreOrMiss() {
		Phone.start();
		GameScreen game = Phone.newGame();
		Phone.aim(game);
		Phone.key(Phone.KEY_5);
		Phone.waitFor(() -> GameScreen.ballM[0] != 0);
		assertEquals(2, GameScreen.ballM[0]);
		assertEquals(100, GameScreen.score);
		// the next ball, thrown with Fire, misses
		Vector balls = (Vector) Phone.get(game, "balls");
		// Waits for the second ball to appear before moving the basket far off.
		Phone.waitFor(() -> balls.size() == 2);
		GameScreen.basketX = -50;
		Phone.key(Phone.FIRE);
		Phone.waitFor(() -> GameScreen.ballM[1] != 0);
		assertEquals(1, GameScreen.ballM[1]);
		assertEquals(100, GameScreen.score);
	}

	@Test
	public void hitsAtTheLimitPassTheLevelFewerEndTheGame() {
		Phone.start();
		GameScreen game = Phone.newGame();
		Phone.endLevel(5);
		Phone.waitFor(() -> GameScreen.level == 2);
		assertEquals(asList("Level 2", "Limit 6 balls"), Phone.texts(game));
		Phone.waitFor(() -> !(Boolean) Phone.get(game, "meziLev"));
		// Five hits fall short of level 2's limit of 6, so the game ends there.
		Phone.endLevel(5);
		Phone.waitFor(() -> (Integer) Phone.get(game, "gameOver") == 3);
		assertEquals(2, GameScreen.level);
	}
}
