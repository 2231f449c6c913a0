/*
 * Runs the play field: an animation thread calls tick, then repaints, every 50 ms, while
 * keyPressed starts throws. tick moves the basket, spawns one ball at a time from one of three boy
 * positions, advances each Ball and removes finished ones. Ball reads the static level and basketX
 * and writes score and ballM, which is how hits reach the score, the ten status dots and the
 * end-of-level count. A level ends once the last ball slot is resolved and no ball is left; enough
 * hits lead to the next level, and too few start the game-over states, which paint advances
 * through.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameScreen extends FullCanvas  implements Runnable  {

//--------------------------------------------------------------------------------
// private constants
    private static int MILLIS_PER_TICK =50;
    private static final Font GAMEFONT =
        Font.getFont(
            Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

// private variables
    private final CBasket parent;
    private NokiaSounds effects;
    /**
     * Balls per level; it sizes ballM and caps ballA.
     */
    private final int ballT= 10;	//all balls
    private final int basketY = 7;
    /**
     * Hits needed to pass the current level, set by levels().
     */
    private int ballL;		// balls needed for the next level
    /**
     * Index of the newest ball, also passed to Ball as its slot in ballM.
     */
    public static int ballA;
    public static int level;
    /**
     * Per ball slot: 0 not yet resolved (grey dot), 1 missed (red), 2 hit (green).
     */
    public static int[] ballM;	//state of each ball
    private final Vector balls = new Vector();
    static Image baskImg;
    static Image frontImg;
    static Image boyImg;
    static Image numImg;
    /**
     * Throw animation counter per boy position: 0 means idle, a throw sets it to 1, and tick
     * raises it until it reaches 8.
     */
    private int[] actBoy;
    public static int score;
    /**
     * Position 1 to 3 of the ball waiting to be thrown; it also indexes actBoy.
     */
    private int boyNum;
    /**
     * 0 while playing; tick sets 1 on a failed level, paint shows the wait text and sets 2, and
     * the next paint runs drawGameOver, which sets 3.
     */
    private int gameOver=0;
    /**
     * True while the level banner is up; the next tick then waits and resets the level.
     */
    private boolean meziLev = true;
    /**
     * When set, the basket may also reverse at random, not only at the edges.
     */
    private boolean crazy=false;
    private static final Random random = new Random();

// public variables
    public static int basketX   ;
    /**
     * Pixels moved per tick; the sign gives the direction.
     */
    public static int basketVX;

//--------------------------------------------------------------------------------
static {
	try {
	baskImg = Image.createImage("/basket3c.png");
	frontImg = Image.createImage("/frontend3c.png");
	boyImg = Image.createImage("/boy3c.png");
	numImg = Image.createImage("/num1.png");
	} catch (IOException e) {
	}
}


//--------------------------------------------------------------------------------
    public GameScreen(CBasket parent) {
	super();
        effects = new NokiaSounds();
	this.parent = parent;
	gameOver = 0;
	meziLev = true;
	score = 0;
	level = parent.start_lev;
	ballL = 5;
	basketX = 40;
	basketVX = 1;
	crazy = false;
	// levels() sets ballL, basketVX, crazy and basketX for the starting level.
	levels();
        actBoy = new int[3];
	hit = false;
	ballM = new int[ballT];
	for (int i=0;i<ballT; i++) ballM[i] = 0;

    }
//--------------------------------------------------------------------------------
    static boolean hit;

//--------------------------------------------------------------------------------
// Animation thread
    private volatile Thread   animationThread = null;

//--------------------------------------------------------------------------------
    synchronized void start() {
	effects.resume();
        // A new thread each time; run keeps looping only while it is still the current
        // animationThread.
        animationThread = new Thread(this);
        animationThread.start();
    }

//--------------------------------------------------------------------------------
    synchronized void stop() {
	// The loop ends at its next check; nothing is notified, so a wait in progress still runs its
	// full time.
	animationThread = null;
    	effects.pause();
    }

//--------------------------------------------------------------------------------
    public void run() {
        Thread               currentThread = Thread.currentThread();

        long                 startTime;
        long                 timeTaken;

        try {

            // A restart installs a new thread, so an older one fails this identity test and exits.
            while (currentThread == animationThread) {

                // Get the current time in ms
                startTime = System.currentTimeMillis();


		// While paused the loop still runs and waits, so clearing pause resumes play without a
		// restart.
		if (parent.pause == false) {
	                // play game
        	        tick();
                	repaint();
                	serviceRepaints();
		}
                // Now how long did that take??
                timeTaken = System.currentTimeMillis() - startTime;

                // Shorter than the allocated time?? Sleep off the difference
                if (timeTaken < MILLIS_PER_TICK) {
                    synchronized (this) {
                        // wait releases the monitor, unlike sleep, so keyPressed and drawScr can
                        // enter synchronized code during the gap.
                        wait(MILLIS_PER_TICK - timeTaken);
                    }
                }
            }
        } catch (InterruptedException e) { }

        return;
    }

//--------------------------------------------------------------------------------
    private synchronized void tick() {

    // The banner has already been painted, so this 2 s wait keeps it on screen before the level is
    // reset and its first ball placed.
    if (meziLev) {
	try{
		wait (2000);
	}catch (InterruptedException e)
	{}
	balls.removeAllElements();
	ballA = 0; // body number
	actBoy[0] = 0;
	actBoy[1] = 0;
	actBoy[2] = 0;
    	// rand(3) gives 0 to 2, so boy positions are 1 to 3, matching the cases in Ball.
    	boyNum = GameScreen.rand(3) + 1;
	balls.addElement(new Ball(boyNum, ballA)); // first ball
	meziLev = false ;
    }

    // Reverses once the basket is past either edge by 10 px; on a 128 px wide screen that is at x
    // <= -10 or x > 138.
    if ((basketX <= -10)||(basketX > this.getWidth()+10))
    	basketVX = - basketVX;

    if (crazy)
    	if (GameScreen.rand(80) == 10) basketVX = - basketVX;

    basketX += basketVX;
 
    for (int i=0;i<3;i++)
    {
    	// Counting starts only after a throw has set the counter to 1; it reaches 8 seven ticks
    	// later.
    	if (actBoy[i] > 0) actBoy[i]++;

    	if (actBoy[i] == 8)
	{
    		actBoy[i] = 0;
    		boyNum = GameScreen.rand(3) + 1;
    		ballA++;

    		// ballA rises before this check, so balls 0 to 9 are made and later throws add none.
    		if (ballA < ballT) balls.addElement(new Ball(boyNum, ballA));
    	}
    }

    // move balls:
    for (int i = 0; i < balls.size(); i++) {

        Ball ball =
            (Ball) balls.elementAt(i);

	// logic during tick
        ball.tick();

        // Ball keeps status 3 until it falls below y 56, so the sound restarts on each tick while
        // it stays there.
        if ((parent.sounds)&&(ball.status == 3)) //balon in basket
        {
		effects.play_Sound(2);
        }

        // A thrown ball counts step up from 0 once per tick, so it is removed 47 ticks after the
        // throw; a waiting ball stays at step -1.
        if (ball.step == 47) //last step of flight
        {
		balls.removeElementAt(i);
		// Without this the element shifted into slot i would be skipped this tick.
		i--; // the next ball has moved into slot i
        }
    }


    // The last slot is set only once ball 9 is resolved; with an empty list this ends the level.
    // For example, with ballL 5, six green slots give the next level and four give game over.
    if ((ballM[9]!=0)&&(balls.size() == 0))
    {
	int good = 0;
    	for (int i = 0; i < ballT; i++)
	if (ballM[i] == 2) good++;
	// Cleared before the next level, so the grey dots show again.
	for (int i=0; i<ballT; i++) ballM[i] = 0;

    	if (good >= ballL) {
        	meziLev = true;
        	level++;
        	levels();
    	} else {
		gameOver = 1;
    	}

    }



    } //tick

//--------------------------------------------------------------------------------
    public void paint(Graphics g) {

	  // Draw order is background, basket, the state layer, front overlay, score and ball dots, so
	  // the overlay covers the balls.
	  if (parent.wallImg != null)
		g.drawImage(parent.wallImg, 0, 0, Graphics.TOP | Graphics.LEFT);

	  if (baskImg != null)
        	g.drawImage(baskImg, basketX, basketY, Graphics.HCENTER | Graphics.TOP);

	if (gameOver >= 2) {
		drawGameOver(g);
	} else
	if (meziLev) {
		drawNewLev(g);
	} else
		drawScr(g);

	
	if (frontImg != null)
		g.drawImage(frontImg, 0, -2, Graphics.TOP | Graphics.LEFT);

	// Digits are drawn leftward from x 89, so the score is right-aligned at x 96.
	drawNumber1(g, score, 89, 0);
	
	for (int i = 0; i < ballT; i++)
	{
		switch (ballM[i])
		{
			case 0: g.setColor(128, 128, 128); break;
			case 1: g.setColor(255, 0, 0); break;
			case 2: g.setColor(0, 255, 0); break;
		}
		// Ball i gets a 5 px dot at x 2 + 6i, so the ten dots span x 2 to 61.
		g.fillArc(2 + i*6, 2, 5, 5, 0, 360);
	}
	
	// Shows the wait text once and moves to state 2; the loop's next repaint then calls
	// drawGameOver.
	if (gameOver == 1)
        {
        	g.setColor(168, 71, 72);
		g.drawString("please wait..... ",  getWidth()/2,  30, Graphics.TOP|Graphics.HCENTER);
		gameOver = 2;
	}

    }

//--------------------------------------------------------------------------------
    private void drawNewLev(Graphics g) {
	meziLev = true;

     	g.setFont(GAMEFONT);
     	g.setColor(168, 71, 72);
     	g.fillRect(8, 20, getWidth()-16, 34);
     	g.setColor(255, 255, 0);
     	g.drawRect(8, 20, getWidth()-16, 34);
     	g.drawString("Level "+
     	String.valueOf(level),  getWidth()/2,  25, Graphics.TOP|Graphics.HCENTER);
     	g.drawString("Limit "+
     	String.valueOf(ballL)+" balls",  getWidth()/2,  40, Graphics.TOP|Graphics.HCENTER);

    }

//--------------------------------------------------------------------------------
    private void drawGameOver(Graphics g) {
	Records rek;
	int top_score,score_back;

	// Stops the loop, so no further ticks or repaints come from the thread.
	stop();
	
	rek = new Records();
	score_back = 0;

	// Keeps the three best scores in slots 1..3, shifting lower ones down. For example, slots
	// 500,300,100 with a score of 400 become 500,400,300. This is done on the first game-over
	// paint only; gameOver 3 marks it done.
	for (int i=3;(i>0)&&(gameOver == 2);i--)
	{
		if (score > rek.read_score(i))
		{
			if (i != 1)
			{
				score_back = rek.read_score(i-1);
				if (score < score_back)
					rek.save_score(score,i);
				else
				if (score >= score_back)
					rek.save_score(score_back,i);

			}
			else rek.save_score(score,1);

		}
	}
	
	// Later paints skip the score table loop but still draw the text.
	gameOver = 3;
	top_score = rek.read_score(1);

	rek = null;

     	g.setFont(GAMEFONT);
     	g.setColor(168, 71, 72);
     	g.drawString("Game Over",  getWidth()/2,  10, Graphics.TOP|Graphics.HCENTER);
     	g.drawString("Top score is "+
     	String.valueOf(top_score),  getWidth()/2,  25, Graphics.TOP|Graphics.HCENTER);

     	// After the save a best score sits in slot 1, so equality marks a new record.
     	if (score >= top_score)
		{
			g.drawString("New Record!",  getWidth()/2,  40, Graphics.TOP|Graphics.HCENTER);
			top_score = score;
		}
     	else g.drawString("Try it again !",  getWidth()/2,  40, Graphics.TOP|Graphics.HCENTER);

     	g.drawString("Press any key",  getWidth()/2,  64, Graphics.BOTTOM|Graphics.HCENTER);

	
    }

//--------------------------------------------------------------------------------
    private synchronized void drawScr(Graphics g)  {

	for (int i = 0; i < balls.size(); i++) {

	        Ball ball =
	            (Ball) balls.elementAt(i);
		// logic during draw
	        ball.draw(g);
	}

	// The three boys sit at x 0, 31 and 64, each in a 32 px wide clip.
	drawBoy(g, actBoy[0], 0, 44);
	drawBoy(g, actBoy[1], 31, 44);
	drawBoy(g, actBoy[2], 64, 44);

    }

//--------------------------------------------------------------------------------
    public void keyPressed(
        int keyCode) {
        // After game over any key leaves the game and returns to the menu.
        if (gameOver >= 2)
	{
		parent.gameScreenQuitRequest();
        } else
	// Fire throws as key 5 does.
	switch (this.getGameAction(keyCode) == Canvas.FIRE ? Canvas.KEY_NUM5 : keyCode) {
        case FullCanvas.KEY_SOFTKEY2:
        case FullCanvas.KEY_SOFTKEY1: // key [Pause]
	// Setting pause freezes tick before the menu is shown; continueRequest clears it again.
	parent.menu_focus = 0;
	parent.pause = true;
	parent.pauseRequest();
	break;
	case Canvas.KEY_NUM5: // key [5]
	// Throws are ignored while the level banner is up.
	if (!meziLev)
	{
		if (parent.sounds)
			effects.play_Sound(1);

		synchronized (this) { // tick changes the list and boyNum
		// Starts the throw animation for the waiting ball's position and starts every ball still
		// at step -1.
		actBoy[boyNum - 1] = 1;
            	for (int i = 0; i < balls.size(); i++) {
			Ball ball =
			    (Ball) balls.elementAt(i);
			if (ball.step == -1) ball.step = 0; // ball throw
		}
		}

		repaint();
                serviceRepaints();
	}
            break;

        }
    }

//--------------------------------------------------------------------------------
    void drawBoy(Graphics g, int number, int x, int y) {

    // Maps the animation counter to a frame: 0 gives frame 0, 1, 2 and 7 give frame 1, and 3 to 6
    // give frame 2.
    int numPom = 0;
    switch (number)
    {
    	case 1: 
    	case 2: 
    	case 7: numPom = 1; break;
    	case 3: 
    	case 4: numPom = 2; break;
    	case 5: 
    	case 6: numPom = 2; break;
    }

	// The clip shows one 32x24 frame; the sheet is shifted left by 32 px per frame, so frame 2 is
	// drawn at x - 64.
	g.setClip(x, y, 32, 24);
	if (boyImg != null)
        	g.drawImage(boyImg,-32*numPom + x, y, Graphics.TOP|Graphics.LEFT);
	// Resets the clip to a fixed 128x128 area.
	g.setClip(0, 0, 128, 128);
    }

//--------------------------------------------------------------------------------
    void drawNumber1(Graphics g, int number, int x, int y) {


        int place;
        int cislice;
        boolean OK=false;

        place = 0;
        // Takes the lowest digit each pass and moves 7 px left; 305 draws 5 at x, 0 at x - 7 and 3
        // at x - 14. The loop runs at least once, so 0 draws one digit.
        while (!OK) {
            cislice=(number-10*(number/10)) ;
            number=number /10;
        if (number==0) OK=true;

        g.setClip(x-7*place, y,7,7);
        if (numImg != null)
		g.drawImage(numImg, -7*cislice + x-7*place, y, Graphics.TOP|Graphics.LEFT);

            place++;
       }

       g.setClip(0,0, getWidth(),getHeight());

    }

	static int rand(int scale) {
        	// The shift left then unsigned shift right clears the sign bit, so the value is
        	// non-negative and the remainder lies in 0 to scale - 1.
        	return (random.nextInt() << 1 >>> 1) % scale;
    	}
//-----------------------------------

	public void cont()
	{
		// Only clears the flag; the thread started earlier is still looping.
		parent.pause = false;
	}

//-----------------------------------
	private void levels(){
		// Each level sets the hit limit, basket speed and random reversal; every level above 7
		// uses the default row.
		basketX = 40;
		switch (level) {
		case 1	: ballL = 5; basketVX = 1; crazy = false; break;
		case 2	: ballL = 6; basketVX = 2; crazy = false; break;
		case 3	: ballL = 5; basketVX = 2; crazy = false; break;
		case 4	: ballL = 6; basketVX = 3; crazy = false; break;
		case 5	: ballL = 6; basketVX = 4; crazy = false; break;
		case 6	: ballL = 7; basketVX = 4; crazy = false; break;
		case 7	: ballL = 4; basketVX = 3; crazy = true; break;
		default : ballL = 6 ; basketVX = 4; crazy = true; break;
		}
	}
} //class GameScreen
