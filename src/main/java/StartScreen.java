/*
 * Main menu of six entries whose focus lives in midlet.menu_focus, so it persists across instances
 * of this screen. While paused, "Continue" is shown and item 1 reads "Abort Game"; otherwise item
 * 0 is hidden because drawing and wrapping start at i_start 1. Choosing an item calls the matching
 * midlet request. For a new game or top scores, a "loading..." frame is painted first, and the
 * next paint resets status so the menu shows again.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class StartScreen extends FullCanvas {
    private final CBasket midlet;
    private static final Font GAMEFONT = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    
    private static final int MENU_IT = 6;
    private static String[] menu;
    private static int status;
    int i_start;

    StartScreen(CBasket midlet) {
    	this.midlet = midlet;
    
    	if( midlet.pause )i_start = 0;
    	else                       i_start = 1;
      
		status = 1;
		menu = new String[MENU_IT];
		menu[0] = "Continue";
    	if( midlet.pause ) menu[1] = "Abort Game";
		else menu[1] = "New Game";
		menu[2] = "Settings";
		menu[3] = "Instructions";
		menu[4] = "Top Scores";
		menu[5] = "Exit";
    }

    public void paint(Graphics g){
		g.setFont(GAMEFONT);
	
		g.setColor(0, 0, 0);
		// Clearing to black matters when no wallpaper is loaded, since nothing else covers the
		// previous frame.
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
	
		if(midlet.wallImg != null)
		g.drawImage(midlet.wallImg,0,0,Graphics.TOP|Graphics.LEFT);

		int y = 0;

        switch (status) {
        case 1: // draw the menu items
	
            for (int i = i_start; i < MENU_IT; i++) {
                if (midlet.menu_focus == i) {
					g.setColor(0, 0, 255);
					// The focused item gets a blue dot left of its text; rows are 10 pixels apart
					// from y=2, so a hidden item 0 leaves its row blank.
					g.fillArc(2, y + 3 + 10*i, 6, 6, 0, 360);
                } else {
			        g.setColor(255, 255, 255);
                }
	        g.drawString(menu[i], 14, y + 2 + 10*i, Graphics.TOP | Graphics.LEFT );
            }
            break;
	case 2:
            g.setColor(0, 0, 255);
	    g.drawString("loading...", 15, 30, Graphics.TOP | Graphics.LEFT );
	    status = 1;
            break;
        }
    }

    public void keyPressed(int keyCode) {
        if ((keyCode == Canvas.KEY_NUM8) || (this.getGameAction(keyCode) == Canvas.DOWN)) {
            if (midlet.menu_focus < (MENU_IT - 1)) {midlet.menu_focus++;}
            else {midlet.menu_focus = i_start;}
	    repaint();
            serviceRepaints();
        } else if ((keyCode == Canvas.KEY_NUM2) || (this.getGameAction(keyCode) == Canvas.UP)) {
            if (midlet.menu_focus > i_start) {midlet.menu_focus--;}
            else {midlet.menu_focus = (MENU_IT - 1);}
	    repaint();
            serviceRepaints();
        } else if ( (keyCode == FullCanvas.KEY_SOFTKEY1) || (keyCode == FullCanvas.KEY_SOFTKEY2)
                     || (this.getGameAction(keyCode) == Canvas.FIRE)
                     || (this.getGameAction(keyCode) == Canvas.RIGHT) ) {  // button pressed
          switch (midlet.menu_focus) {
            case 0:
		midlet.continueRequest();
            break;
            case 1:
 		// Aborting turns the menu back into its unpaused form in place: Continue hidden and item 1
 		// reading "New Game" again.
 		if( midlet.pause ){
                	midlet.startScreenAbortGameRequest();
			midlet.pause = false;
			status = 1; // application status
			menu[1] = "New Game";
			i_start = 1; // start position for the menu
			repaint();
            		serviceRepaints();
		} else {
					// Setting status 2 and forcing a repaint puts "loading..." on screen before
					// the new-game request, which may take a while.
					status = 2; // application status
					midlet.pause = false;
					repaint();
					serviceRepaints();

                  	midlet.startScreenNewGameRequest();
		}
            break;
            case 2:
		midlet.startScreenOptionsRequest();
            break;
	    	case 3:
		midlet.startScreenInstructionsRequest();
            break;
	    	case 4:
			status = 2; // application status
			repaint();
            serviceRepaints();
		midlet.recordScreenRequest();
            break;
            case 5:
                midlet.startScreenExitRequest();
            break;
            }
      }
    }

  
}
