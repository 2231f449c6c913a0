/*
 * Opens Top Scores, reached by two Up presses that wrap from New Game to the fourth row, and
 * checks that an empty store lists three scores of 0.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TopScoresTest {
	@Test
	public void emptyStoreShowsThreeZeros() {
		Phone.start();
		Phone.key(Phone.UP, Phone.UP, Phone.FIRE);
		Phone.waitFor(() -> Phone.current() instanceof RecordScreen);
		assertEquals(asList(" - TOP SCORES - ", "Back", "Score 1:", "0", "Score 2:", "0", "Score 3:", "0"), Phone.texts(Phone.current()));
		Phone.key(Phone.SOFT_RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
	}
}
