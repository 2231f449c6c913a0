/*
 * Runs one Ball tick by tick against each basket offset in the table, at level 3, and checks the
 * score it adds and the mark it leaves in ballM[0].
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BallTest {
	@Test
	public void catchBandsScorePointsTimesTheLevel() {
		Phone.start();
		// basket offset from the ball, points, dot (2 green, 1 red)
		int[][] bands = { {1, 100, 2}, {3, 50, 2}, {6, 25, 2}, {7, 0, 1}, {12, 0, 1} };
		for (int[] band : bands) {
			GameScreen.ballM = new int[10];
			GameScreen.score = 0;
			GameScreen.level = 3;
			Ball ball = new Ball(1, 0);
			GameScreen.basketX = (Integer) Phone.get(ball, "x") + band[0];
			ball.step = 0;
			while (GameScreen.ballM[0] == 0 && ball.step < 47) ball.tick();
			assertEquals(band[1] * 3, GameScreen.score);
			assertEquals(band[2], GameScreen.ballM[0]);
		}
	}
}
