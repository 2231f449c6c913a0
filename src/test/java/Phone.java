import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: starts CBasket in MicroEmulator's headless host, as the emulator starts it, and
 * presses its keys.
 */
class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;
	static final int KEY_2 = 50, KEY_5 = 53, KEY_8 = 56;

	static CBasket midlet;

	// Starts the MIDlet at the phone's screen size.
	static CBasket boot() {
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "96", "65", "CBasket"});
		return midlet = (CBasket) MIDletBridge.getCurrentMIDlet();
	}

	// Starts it and waits through the splash for the menu.
	static CBasket start() {
		boot();
		waitFor(() -> current() instanceof StartScreen);
		return midlet;
	}

	static Displayable current() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}

	// Presses the keys, and waits until the event thread has handled them.
	static void key(int... keyCodes) {
		for (int keyCode : keyCodes) MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
		AtomicBoolean handled = new AtomicBoolean();
		Display.getDisplay(midlet).callSerially(() -> handled.set(true));
		waitFor(handled::get);
	}

	static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 30000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	// New Game from the focused menu row, then waits for the level banner to go.
	static GameScreen newGame() {
		key(FIRE);
		waitFor(() -> current() instanceof GameScreen);
		GameScreen game = (GameScreen) current();
		waitFor(() -> !(Boolean) get(game, "meziLev"));
		return game;
	}

	// Stills the basket right under the waiting ball.
	static void aim(GameScreen game) {
		Vector balls = (Vector) get(game, "balls");
		GameScreen.basketVX = 0;
		GameScreen.basketX = (Integer) get(balls.lastElement(), "x");
	}

	// The waiting ball is the tenth: balls 1..9 count as resolved, the first ones hits, and the
	// basket stands far off, so the thrown ball misses and the level ends.
	static void endLevel(int hits) {
		GameScreen.ballA = 9;
		for (int i = 1; i < 10; i++) GameScreen.ballM[i] = i <= hits ? 2 : 1;
		GameScreen.basketVX = 0;
		GameScreen.basketX = -50;
		key(KEY_5);
	}

	static Object get(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	static List<Object> texts(Displayable screen) {
		List<Object> texts = drawn(screen);
		texts.removeIf(drawn -> !(drawn instanceof String));
		return texts;
	}

	// Paints the screen and returns what it draws: strings, and images as themselves.
	static List<Object> drawn(Displayable screen) {
		List<Object> drawn = new ArrayList<>();
		Graphics g = new Graphics() {
			public void drawString(String s, int x, int y, int anchor) { drawn.add(s); }
			public void drawImage(Image img, int x, int y, int anchor) { drawn.add(img); }
			public void setFont(Font font) {}
			public void setColor(int rgb) {}
			public void fillRect(int x, int y, int w, int h) {}
			public void drawRect(int x, int y, int w, int h) {}
			public void fillArc(int x, int y, int w, int h, int start, int arc) {}
			public void setClip(int x, int y, int w, int h) {}
		};
		try {
			screen.getClass().getMethod("paint", Graphics.class).invoke(screen, g);
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
		return drawn;
	}
}
