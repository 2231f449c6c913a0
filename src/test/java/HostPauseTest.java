import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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
		host.pauseApp();
		assertNull(Phone.get(game, "animationThread"));
		host.startApp();
		assertSame(game, Phone.current());
		int x = GameScreen.basketX;
		Phone.waitFor(() -> GameScreen.basketX != x);
		// behind the pause menu, the game plays on when continued after a resume
		Phone.key(Phone.SOFT_LEFT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		Displayable menu = Phone.current();
		host.pauseApp();
		host.startApp();
		assertSame(menu, Phone.current());
		Phone.key(Phone.FIRE);
		Phone.waitFor(() -> Phone.current() == game);
		int y = GameScreen.basketX;
		Phone.waitFor(() -> GameScreen.basketX != y);
	}
}
