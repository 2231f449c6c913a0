import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitStopsTheGameAndEndsTheMidlet() {
		CBasket midlet = Phone.start();
		GameScreen game = Phone.newGame();
		Phone.key(Phone.SOFT_LEFT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		Phone.key(Phone.UP);
		// Exit ends the event thread too, so this key is not waited for.
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(Phone.FIRE);
		Phone.waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
		assertNull(Phone.get(game, "animationThread"));
	}
}
