import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameOverTest {
	@Test
	public void scoreGoesIntoTheTopThreeOnce() {
		Phone.start();
		Records records = new Records();
		records.read_score(1); // seeds the empty store
		records.save_score(500, 1);
		records.save_score(300, 2);
		records.save_score(100, 3);
		assertEquals(asList("Game Over", "Top score is 500", "Try it again !", "Press any key"), gameOver(400));
		// painted again, it stores nothing more
		assertEquals(asList(500, 400, 300), asList(records.read_score(1), records.read_score(2), records.read_score(3)));
		Phone.key(Phone.KEY_5);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		assertEquals(asList("Game Over", "Top score is 600", "New Record!", "Press any key"), gameOver(600));
		assertEquals(asList(600, 500, 400), asList(records.read_score(1), records.read_score(2), records.read_score(3)));
	}

	// Plays a new game to its end with that score, and returns the texts it then shows.
	private static Object gameOver(int score) {
		GameScreen game = Phone.newGame();
		GameScreen.score = score;
		Phone.endLevel(0);
		Phone.waitFor(() -> (Integer) Phone.get(game, "gameOver") == 3);
		return Phone.texts(game);
	}
}
