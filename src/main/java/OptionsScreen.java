/*
 * Shows a two-row settings page (starting level and sound) over the shared wallpaper and lets keys
 * change the values held on the midlet. Each key press updates the midlet fields first, then
 * fillStr rebuilds the right-hand value labels, and only then is the canvas repainted, so the
 * labels match the fields when drawn. The menu arrays, focus and status are static, so building a
 * new instance resets them for every instance. While the game is paused, up/down navigation is
 * ignored and focus starts on the sound row, so the level stays fixed.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class OptionsScreen extends FullCanvas {
    private final CBasket midlet;
    private static final Font GAMEFONT = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    
    private static int MENU_IT;
    private static String[] menu_a;
    private static String[] menu_b;
    private static int status;
    int i_start;
    private static int menu_focus;

    OptionsScreen(CBasket midlet) {
		this.midlet = midlet;
		
    	// When paused, focus starts on row 1 (Sounds), and because up/down are blocked while
    	// paused, the level row cannot be reached.
    	if( !midlet.pause )menu_focus = 0;
    	else                      menu_focus = 1;
      
		status = 1;
		MENU_IT = 2;
		menu_a = new String[MENU_IT];
		menu_b = new String[MENU_IT];
		// Left-hand labels are fixed here; the right-hand values in menu_b come from fillStr.
		menu_a[0]= "Player";        menu_a[1]= "Sounds";
		
		fillStr();
    }

    public void paint(Graphics g){
	g.setFont(GAMEFONT);

        if(midlet.wallImg != null)
        g.drawImage(midlet.wallImg,0,0,Graphics.TOP|Graphics.LEFT);

	g.setColor(255, 255, 255);

	g.drawString(" - SETTINGS - ", this.getWidth()/2, 1, Graphics.HCENTER | Graphics.TOP);
	g.drawString("Change", 1, this.getHeight()-1, Graphics.BOTTOM | Graphics.LEFT );
	g.drawString("Back", this.getWidth()-1, this.getHeight()-1, Graphics.BOTTOM | Graphics.RIGHT );

	int y = 0;

        switch (status) {
            case 1: // draw the menu items
                for (int i = 0; i < MENU_IT; i++) {
                    if (menu_focus == i) {
		        	g.setColor(0, 0, 255);
                    } else {
                        if( midlet.pause ) g.setColor(255, 255, 0);
			    	else                     	 g.setColor(255, 255, 255);
                    }
	            // Rows are 13 pixels apart starting at y=20, so row 0 sits at 20 and row 1 at 33,
	            // with the label left-aligned and its value right-aligned on the same line.
	            g.drawString(menu_a[i], 2, y + 20 + 13*i, Graphics.TOP | Graphics.LEFT );
	            g.drawString(menu_b[i], this.getWidth()-2, y + 20 + 13*i, Graphics.TOP | Graphics.RIGHT );
                }
                break;
	        case 2:
	            g.setColor(255, 255, 0);
	            g.drawString("loading...", 10, 35, Graphics.TOP | Graphics.LEFT );
		    status = 1;
                break;
        }
    }

    public void keyPressed(int keyCode) {
        if ( (this.getGameAction(keyCode) == Canvas.DOWN) && ( !midlet.pause ) ) {
            if (menu_focus < (MENU_IT - 1)) {menu_focus++;}
            else {menu_focus = 0;}
        } else if ( (this.getGameAction(keyCode) == Canvas.UP) && ( !midlet.pause ) ) {
            // Moving up from row i_start wraps to the last row, and moving down from the last row
            // wraps to row 0.
            if (menu_focus > i_start) {menu_focus--;}
            else {menu_focus = (MENU_IT - 1);}
	} else if (keyCode == FullCanvas.KEY_SOFTKEY2) {
              midlet.instructionsScreenBackRequest();
	} else if( (keyCode != FullCanvas.KEY_SOFTKEY1) && (this.getGameAction(keyCode) == Canvas.LEFT) ){  // change option
            switch (menu_focus) {
            case 0:
	        // Left cycles the level backwards: 1 to 5, 3 to 1, 5 to 3; any other value is left
	        // unchanged.
	        if(midlet.start_lev==1) midlet.start_lev=5;
	        else if(midlet.start_lev==3) midlet.start_lev=1;
	        else if(midlet.start_lev==5) midlet.start_lev=3;
            break;
            case 1:
	        if(midlet.sounds) midlet.sounds = false;
	        else             midlet.sounds = true;
            break;

            }
        } else if ( (keyCode == FullCanvas.KEY_SOFTKEY1) || (this.getGameAction(keyCode) == Canvas.FIRE)
                                   || (this.getGameAction(keyCode) == Canvas.RIGHT) ){  // change option
            switch (menu_focus) {
            case 0:
	        // Forward cycling runs 1 to 3, 3 to 5 and 5 back to 1; the sound row toggles the same
	        // way in both directions.
	        if(midlet.start_lev==1) midlet.start_lev=3;
	        else if(midlet.start_lev==3) midlet.start_lev=5;
	        else if(midlet.start_lev==5) midlet.start_lev=1;
            break;
            case 1:
	        if(midlet.sounds) midlet.sounds = false;
	        else             midlet.sounds = true;
            break;

            }
        }

	// Runs after every key, even ones that changed nothing, so the labels are refreshed before the
	// synchronous repaint.
	fillStr();
        repaint();
        serviceRepaints();
    }

    void fillStr() {
	// Maps levels 1, 3 and 5 to their names; any other value keeps whatever label was already
	// there.
	if(midlet.start_lev==1) menu_b[0]="Beginner";
	else if(midlet.start_lev==3) menu_b[0]="Normal";
	else if(midlet.start_lev==5) menu_b[0]="Advanced";

	if(midlet.sounds) menu_b[1]="Yes";
	else              menu_b[1]="No";

    }

}
