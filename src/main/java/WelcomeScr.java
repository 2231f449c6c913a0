/*
 * Shows a splash image for about 2.3 seconds and then hands control back to the parent. start()
 * spawns a thread that repaints roughly every 15 ms and, once the time is up, calls stop(). stop()
 * clears the thread reference so the loop ends, and tells the parent the splash is done.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This class is responsible only for showing Splash Screen at the beginning of the game.
 */
public class WelcomeScr extends FullCanvas implements Runnable {
    private static int MILLIS_PER_TICK = 15;

	private volatile Thread animationThread = null;
    private boolean animate = true;

    static Image backImg;
    
    private final CBasket parent;
    
    private long ScrTime, startScrTime;

	public WelcomeScr(CBasket parent) {
		this.parent = parent;

        backImg = createImage("/home3c.png");
        
        ScrTime = 2300; // time for welcome screen visible (ms)
        // Timing starts when the screen is constructed, not when start() is called.
        startScrTime = System.currentTimeMillis();		
	}


	synchronized void start() {
		animationThread = new Thread(this);
        animationThread.start();
	}

	synchronized void stop() {
        animationThread = null;
        backImg = null; /* release memory */
    	parent.splashScreenDoneRequest();
	}

	public void run() {
        Thread currentThread = Thread.currentThread();
        try {
          // The loop runs only while this thread is the current animation thread, so clearing
          // animationThread ends it after the current pass.
          while (currentThread == animationThread) {
            long startTime = System.currentTimeMillis();

			if(startTime>=(startScrTime + ScrTime))
				stop();

            if (animate) {
                repaint(0, 0, getWidth(), getHeight());
        	    serviceRepaints();
            }
			
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken < MILLIS_PER_TICK) {
              // wait needs the monitor of this; it pads each pass up to MILLIS_PER_TICK, so 4 ms
              // of work is followed by an 11 ms wait.
              synchronized (this) {
                wait(MILLIS_PER_TICK - timeTaken);
            }
        }
      }
    } catch (InterruptedException ie) {
    }
		
	}

	private synchronized void tick() {
	}

	public void paint(Graphics g) { 
		/* Draw the background */
		if(backImg != null)
			g.drawImage(backImg,0,0,Graphics.TOP|Graphics.LEFT);
	}

	private Image createImage(String filename) {
		// Returns null if the resource cannot be read, and paint then draws nothing.
		Image image = null;
		try {
			image = Image.createImage(filename);
        } catch (IOException e) {
        }

        return image;
	}

}
