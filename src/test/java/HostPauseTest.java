/*
 * Calls the host's pause and resume directly through MicroEmulator's MIDletAccess, first during
 * play and then while the pause menu shows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class HostPauseTest {
	@Test
	public void pauseStopsTheGameAndResumeRestartsIt() throws Exception {
		Phone.start();
		GameScreen game = Phone.newGame();
		MIDletAccess host = MIDletBridge.getMIDletAccess();
		// a ball paused in flight lands in the basket after the resume
		Phone.aim(game);
		Phone.key(Phone.KEY_5);
		Ball ball = (Ball) ((Vector) Phone.get(game, "balls")).firstElement();
		Phone.waitFor(() -> ball.step > 0);
		// The ball has already taken a step, so pausing stops it mid-flight: the animation thread
		// is cleared and ballM[0] stays 0, unresolved.
		host.pauseApp();
		assertNull(Phone.get(game, "animationThread"));
		assertEquals(0, GameScreen.ballM[0]);
		// Resuming must show the same game and let that ball finish its flight and be caught.
		host.startApp();
		assertSame(game, Phone.current());
		Phone.waitFor(() -> GameScreen.ballM[0] != 0);
		assertEquals(2, GameScreen.ballM[0]);
		// A nonzero basket speed that changes basketX proves the animation thread runs again.
		GameScreen.basketVX = 1;
		int x = GameScreen.basketX;
		Phone.waitFor(() -> GameScreen.basketX != x);
		// behind the pause menu, the game plays on when continued after a resume
		Phone.key(Phone.SOFT_LEFT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		Displayable menu = Phone.current();
		// A pause and resume behind the menu must leave the menu on screen.
		host.pauseApp();
		host.startApp();
		assertSame(menu, Phone.current());
		Phone.key(Phone.FIRE);
		Phone.waitFor(() -> Phone.current() == game);
		int y = GameScreen.basketX;
		Phone.waitFor(() -> GameScreen.basketX != y);
	}
}
