/*
 * Draws the three stored top scores over the wallpaper, reading them through Records on every
 * paint, and returns to the previous screen on the right softkey.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class RecordScreen extends FullCanvas {
    private final CBasket midlet;
    private static final Font GAMEFONT = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	int top_score;

    RecordScreen(CBasket midlet) {
		this.midlet = midlet;
	}

		public void paint(Graphics g){
    	g.setFont(GAMEFONT);
	
	    if(midlet.wallImg != null)
        g.drawImage(midlet.wallImg,0,0,Graphics.TOP|Graphics.LEFT);
    
    	g.setColor(255, 255, 255);
		g.drawString(" - TOP SCORES - ", this.getWidth()/2, 1, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Back",  this.getWidth()-1, this.getHeight()-1, Graphics.BOTTOM | Graphics.RIGHT );
		
        g.setColor(0, 0, 255);
        // A fresh Records is made on each paint, so newly saved scores show on the next repaint,
        // and reading an empty store also seeds it with zeros.
        Records record = new Records();
		for(int i=1; i<4; i++){
			int score = record.read_score(i);
			g.drawString( "Score " + i + ":", 3, 3 + i*12, Graphics.TOP | Graphics.LEFT ); 
			// Rows step 12 pixels from y=15, and the scores are right-aligned at x=94.
			g.drawString( ""+score , 94 , 3 + i*12, Graphics.TOP | Graphics.RIGHT );
    	}
    	record = null;
    }

    public void keyPressed(int keyCode) {
      if (keyCode == FullCanvas.KEY_SOFTKEY2) midlet.instructionsScreenBackRequest();
    }
}
