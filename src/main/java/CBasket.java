/*
 * Acts as the MIDlet that owns the single GameScreen and switches the display between the splash,
 * start menu, instructions, options, records and game screens. The screens call its request
 * methods; most of them show a freshly built screen, and continueRequest shows the stored game
 * again. The fields sounds, pause, menu_focus, start_lev and wallImg are state shared with those
 * screens, which read and set them directly. A new game stops any previous game thread, builds a
 * GameScreen, starts its thread and then shows it, while pauseApp and destroyApp stop that thread.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

//--------------------------------------------------------------------------------
public class CBasket extends MIDlet {
	/**
	 * Null until a new game is started; quit and abort set it back to null, so every lifecycle
	 * callback checks for null first.
	 */
	private GameScreen            game         = null;
	/**
	 * Read by GameScreen before each throw or basket sound.
	 */
	public boolean sounds = false;
	/**
	 * While true, the GameScreen loop keeps running but skips tick and repaint; the pause key sets
	 * it and GameScreen.cont clears it.
	 */
	public boolean pause = false;
	/**
	 * Set to 0 by the in-game pause key and reset to 1 when a game is quit.
	 */
	public int menu_focus = 1;
	/**
	 * GameScreen starts at start_lev, so this is the first level shown.
	 */
	public int start_lev = 1;
	/**
	 * Shared background, drawn first by GameScreen and InstructionsScreen.
	 */
	public Image wallImg;
	public CBasket()
	{
		try{
			wallImg = Image.createImage("/backend3c.png");
		}
		catch (IOException e){
			// A failed load leaves it null, and each painter then skips the background.
			wallImg = null;
		}

	}

//--------------------------------------------------------------------------------
	public void startApp() {
	Display        display;
	Displayable    current;
		display = Display.getDisplay(this);
		current = display.getCurrent();
		// On first start no screen is current, so the splash is shown. On resume the previous
		// screen is restored, and the game's animation thread is restarted; it stays idle while the
		// game is paused behind the menu.
		if (current == null) {
			WelcomeScr splash = new WelcomeScr(this);
			Display.getDisplay(this).setCurrent(splash);
			splash.start();
		} else {
			display.setCurrent(current);
			if (game != null) game.start();
		}
	}

//--------------------------------------------------------------------------------
	public void pauseApp() {
		// stop() ends the run loop; balls in flight keep their place, and startApp plays them on.
		if (game!= null) { game.stop(); }
	}

//--------------------------------------------------------------------------------
	public void destroyApp(boolean unconditional) {
		// The unconditional flag is not used; stopping the game thread and its sound is the only
		// cleanup.
		if (game!= null) { game.stop(); }
	}

//--------------------------------------------------------------------------------
	void exitRequested() {
		// notifyDestroyed does not call destroyApp itself, so cleanup has to run first.
		destroyApp(false);
		notifyDestroyed();
	}

//--------------------------------------------------------------------------------
	void splashScreenDoneRequest() {
		Display.getDisplay(this).setCurrent(new StartScreen(this));
	}

//--------------------------------------------------------------------------------
	void gameScreenQuitRequest() {
		// GameScreen calls this from its key handler only after drawGameOver has called stop(), so
		// dropping the reference is enough there.
		game = null;
		menu_focus = 1; // a continued game left it on the Continue row
		Display.getDisplay(this).setCurrent(new StartScreen(this));
	}

//--------------------------------------------------------------------------------
	void instructionsScreenBackRequest() {
		Display.getDisplay(this).setCurrent(new StartScreen(this));
	}

//--------------------------------------------------------------------------------
	void gameOverBackRequest() {
		Display.getDisplay(this).setCurrent(new StartScreen(this));
	}

//--------------------------------------------------------------------------------
	void startScreenAbortGameRequest() {
		if (game != null) { 
			// Clearing the thread reference makes the game loop exit at its next check.
			game.stop();
			game = null; }
	}

//--------------------------------------------------------------------------------
	void startScreenNewGameRequest() {
		if (game != null) { 
			// The old thread must be stopped before the reference is replaced, or two loops would
			// keep ticking.
			game.stop();
			game = null; }
		game = new GameScreen(this);
		// The first tick shows the level banner and waits 2 s before any ball appears.
		game.start();
		Display.getDisplay(this).setCurrent(game);
	}

//--------------------------------------------------------------------------------
	void startScreenInstructionsRequest() {
		Display.getDisplay(this).setCurrent(new InstructionsScreen(this));
	}

//--------------------------------------------------------------------------------
	void startScreenExitRequest() {
		destroyApp(false);
		notifyDestroyed();
	}

//--------------------------------------------------------------------------------
	void pauseRequest() {
		// The game thread keeps running here but stays idle because pause was set by the caller.
		Display.getDisplay(this).setCurrent(new StartScreen(this));
	}

//--------------------------------------------------------------------------------
	void continueRequest() {
		// Requires an existing game; cont clears pause so the still-running thread resumes
		// ticking.
		game.cont();
		Display.getDisplay(this).setCurrent(game);
	}
	
	
//--------------------------------------------------------------------------------
	void startScreenOptionsRequest() {
		Display.getDisplay(this).setCurrent(new OptionsScreen(this));
	}

//--------------------------------------------------------------------------------
	void recordScreenRequest() {
		Display.getDisplay(this).setCurrent(new RecordScreen(this));
	}

//--------------------------------------------------------------------------------
}
