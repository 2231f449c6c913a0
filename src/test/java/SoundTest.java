/*
 * Reads, through reflection, the tone player that the game's effects object holds, and checks
 * which tone data it was last given and whether play came after stop. With sounds on, a throw
 * plays data1 and the aimed catch later plays data2.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class SoundTest {
	@Test
	public void throwAndCatchPlayTheirTonesWithSoundsOn() {
		Phone.start();
		Phone.key(Phone.DOWN, Phone.FIRE);
		Phone.waitFor(() -> Phone.current() instanceof OptionsScreen);
		// Down to Sounds, Fire turns them on, and the right soft key returns to the menu.
		Phone.key(Phone.DOWN, Phone.FIRE, Phone.SOFT_RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		Phone.key(Phone.UP);
		GameScreen game = Phone.newGame();
		Object effects = Phone.get(game, "effects");
		Object sound = Phone.get(effects, "sound");
		Phone.aim(game);
		Phone.key(Phone.KEY_5);
		// Checked right after the key is handled, so the throw's tone is playing.
		assertSame(Phone.get(effects, "data1"), Phone.get(sound, "data"));
		assertTrue((Boolean) Phone.get(sound, "playing"));
		Phone.waitFor(() -> Phone.get(sound, "data") == Phone.get(effects, "data2"));
		assertTrue((Boolean) Phone.get(sound, "playing"));
	}

	@Test
	public void noToneWithSoundsOff() {
		Phone.start();
		GameScreen game = Phone.newGame();
		Ball ball = (Ball) ((Vector) Phone.get(game, "balls")).elementAt(0);
		Phone.aim(game);
		Phone.key(Phone.KEY_5);
		// With sounds at their default of off, nothing has played by the time the ball reaches
		// status 4.
		Phone.waitFor(() -> ball.status == 4);
		assertFalse((Boolean) Phone.get(Phone.get(Phone.get(game, "effects"), "sound"), "playing"));
	}
}
