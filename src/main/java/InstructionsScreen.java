/*
 * Shows the help text as a scrolling page. The constructor builds the text, in which '^' marks a
 * line break, and works out how many rows fit. Each paint wraps the whole text again into rows of
 * at most 18 characters, draws only the rows from rowFrom on that fit, and records the total row
 * count. keyPressed moves rowFrom up or down within that count, and the right softkey returns to
 * the menu.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//--------------------------------------------------------------------------------
class InstructionsScreen extends FullCanvas {
//--------------------------------------------------------------------------------
    private final CBasket          midlet;

    private static final Font GAMEFONT =
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private static final Font GAMEFONT_B =
        Font.getFont(
            Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);


    /**
     * Help text in which '^' marks a forced line break.
     */
    private String txt;
    int length,
	row,    // number of rows
	sFrom, // from
	sTo,	// to
	nCols, nRows, rowFrom, // velkost okna
	totRows; // total rows

    /**
     * Scroll arrows; any load failure leaves both null, and paint then skips them.
     */
    static Image upImg;
    static Image downImg;
//--------------------------------------------------------------------------------

static {
	try {
	upImg = Image.createImage("/up.png");
	downImg = Image.createImage("/down.png");
	} catch (IOException e) {
		upImg = null;
	}
}

//--------------------------------------------------------------------------------
    public InstructionsScreen(CBasket midlet) {
        this.midlet = midlet;

//--------------------------------------------------------------------------------
	txt = "Crazy Basket"
	+"^Do you spend your free time throwing balls to a basket? "
	+ "Prove your reflex and  sleight of hands - how many times did you hit the restless crazy basket? "
	+ "You have 10 balls in each level and the speed of the basket is increased with each level. "
	+ "If you want to get to the next level, you must first reach the given hit limit for that level."
	+ "^Control:"
	+ "^Throw - Press <5> or <Fire> "
	+ "keyPause/Menu - Press softkeys bellow the screen [Menu Option]"
	+ "^[Player]"
	+ "^-beginner... game starts at level 1"
	+ "^-normal... game starts at level 3"
	+ "^-advanced... game starts at level 5"
	+ "^^[Sounds]"
	+ "^turn on/ turn off sound effects"
	+"^^";
//--------------------------------------------------------------------------------

	
	nCols =  this.getWidth() / GAMEFONT.charWidth('B');
	// Rows that fit below the title and above the Back label, at font height plus 1 per row.
	nRows = (this.getHeight() - 20) / (GAMEFONT.getHeight() + 1);
	length = txt.length();
	// Number of the first visible row; rows are counted from 1.
	rowFrom = 1;

    }

//--------------------------------------------------------------------------------
    public void paint(Graphics g) {

	if (midlet.wallImg != null)
		g.drawImage(midlet.wallImg, 0, 0, Graphics.TOP | Graphics.LEFT);


	g.setFont(GAMEFONT_B);
	g.setColor(255, 255, 255);
	g.drawString(
		" - INSTRUCTIONS - ",
		getWidth() / 2,
		1,
		Graphics.TOP | Graphics.HCENTER);

	g.drawString(
		"Back",
		getWidth() - 1,
		getHeight() - 1,
		Graphics.BOTTOM | Graphics.RIGHT);

	g.setFont(GAMEFONT);

        int i=1;
        int nEOL,nMEZ;
        g.setColor(0,0,255);
        boolean EOF=false;
        sFrom=0;
        // sTo is the end of an 18-character window starting at sFrom.
        sTo=18;
        while (!EOF)
        {
        // print one row at a time
        	if (sTo>=length) EOF=true;
        	// find the next EOL and the last space before the row limit
        	nEOL=txt.indexOf('^',sFrom);
        	nMEZ=txt.lastIndexOf(32,sTo);//  32=mezera
        	// A '^' within 18 characters ends the row there; otherwise the row ends at the last
        	// space up to sTo. For example, with sFrom 0 the '^' at index 12 gives the row "Crazy
        	// Basket".
        	if ((nEOL!=-1)&&((nEOL-sFrom)<18))//  18=max sirka riadku
        	sTo=nEOL;
        	else
		if (nMEZ<sTo) sTo=nMEZ;

        	// Only rows rowFrom to rowFrom + nRows - 1 are drawn, 10 px apart from y 15.
        	if ((i>=rowFrom)&&(i<=nRows+rowFrom-1))
        	g.drawString(txt.substring(sFrom,sTo).trim(), 1, 15+(i-rowFrom)*10, Graphics.LEFT | Graphics.TOP);
        	// Moves past the '^' so it is never drawn.
        	if (sTo==nEOL) sFrom=sTo+1; else sFrom=sTo;

        	if (sTo<length) sTo=sFrom+18; else sTo=length;
        	i++;
        }
        // Total wrapped rows, which bounds downward scrolling in keyPressed.
        totRows=i-1;

        if ((rowFrom>1)&&(upImg != null))
        g.drawImage(upImg, this.getWidth()/2 - 1, this.getHeight() - 2, Graphics.BOTTOM | Graphics.RIGHT);

        // The down arrow shows only while rows remain below the window.
        if ((rowFrom+nRows <= totRows)&&(downImg != null))
        g.drawImage(downImg, this.getWidth()/2  + 1, this.getHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);

    }

//--------------------------------------------------------------------------------
    public void keyPressed(int keyCode) {
    if (this.getGameAction(keyCode) == Canvas.UP)
    {
	// Stops at the first row.
	if (rowFrom>1) rowFrom--;
	repaint();
	serviceRepaints();
    } else
        if (keyCode == FullCanvas.KEY_SOFTKEY2) {
        midlet.instructionsScreenBackRequest();
        } else
        if (this.getGameAction(keyCode) == Canvas.DOWN)
        {
        // Scrolls only while the last row is still below the window.
        if (rowFrom+nRows<=totRows) rowFrom++;
        repaint();
        serviceRepaints();
        }
    }
}
