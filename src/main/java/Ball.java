import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One thrown ball. Status 1 is rising or falling, 2 means it is inside the catch band, 3 means it
 * is scored and riding the basket, and 4 means it has dropped below y 56 after scoring.
 */
public class Ball{

// private variables
private int x;	//ball x position
private int y;		//ball y position
private int scoreA;	// score of single ball
private int pos;	//position of boy
private int vy;		//vert. y speed
private int step_pom;
private int num;	//number of ball

// public variables
public int status;	//ball status
/**
 * Stays -1 until GameScreen sets it to 0 on a throw. tick() only advances it once it is not -1.
 */
public int step;	//step of flight, -1 before the throw

private int currBall;

static Image baskaImg;
static Image supImg,excImg,goodImg;
static Image [] ballImg;

static {
	try {
	ballImg = new Image [3];
	supImg = Image.createImage("/super.png");
	excImg = Image.createImage("/exc.png");
	goodImg = Image.createImage("/good.png");
	ballImg[0] = Image.createImage("/ball3ca.png");
	ballImg[1] = Image.createImage("/ball3cb.png");
	ballImg[2] = Image.createImage("/ball3cb.png");

	baskaImg = Image.createImage("/basket3ca.png");
	} catch (IOException e) {
	}
}

//--------------------------------------------------------------------------------
public Ball(int pos, int num) {
	this.pos = pos;			//position of boy
	this.num = num;			// number of ball
	status = 1;				// ball flies
	step = -1;				// step of flying, not thrown yet
	step_pom = 0;
	vy = 0;					// vert. speed 
	y = 48;					// begin vert. y position
	scoreA = 0;				// scoreA of single ball


	switch (pos)
	{
		case 1: x = 15; break; //begin horizont. x position
		case 2: x = 46; break;
		case 3: x = 79; break;
	}
}

//--------------------------------------------------------------------------------
public void tick() {
	// Levels 1, 2 and 5 use a lower arc. Steps 0-14 rise 5*4+5*3+5*2 = 45 px, so y goes from 48 to
	// 3. Other levels rise 7*5+3*3+3*2 = 50 px, to y -2.
	if ((GameScreen.level == 1)||(GameScreen.level == 2)||(GameScreen.level == 5))
	{
		if (step < 0)
		{
			vy = 0;
		}
		else
		if (step < 5)
		{
			vy = -4;
		}
		else
		if (step < 10)
		{
			vy = -3;
		}
		else
		if (step < 15)
		{
			vy = -2;
		}
		else
		if (step < 17)
		{
			vy = 0;
		}
		else
		if (step < 23)
		{
			vy = 2;
		}
		else
		if (step < 28)
		{
			vy = 3;
		}
		else
		if (step < 35)
		{
			vy = 4;
		}
		else
		if (step < 42)
		{
			// After the last listed step, vy keeps its previous value of 4, so the ball keeps
			// falling until it is removed.
			vy = 4;
		}
	}
	else
	{
		if (step < 0)
		{
			vy = 0;
		}
		else
		if (step < 7)
		{
			vy = -5;
		}
		else
		if (step < 10)
		{
			vy = -3;
		}
		else
		if (step < 13)
		{
			vy = -2;
		}
		else
		if (step < 14)
		{
			vy = 0;
		}
		else
		if (step < 18)
		{
			vy = 2;
		}
		else
		if (step < 25)
		{
			vy = 3;
		}
		else
		if (step < 35)
		{
			vy = 4;
		}
	}
	if (step < 9) currBall = 0;
	else
	if (step < 18) currBall = 1;
	else currBall = 2;

	y += vy;
	int diffX = Math.abs(x - GameScreen.basketX);

	// Entry to the catch band is only taken while falling, with y+9 in 20..43, i.e. y 11..34.
	// step_pom records the entry step.
	if ((status == 1)&&(vy > 0)&&(y+9 >= 20)&&(y+9 < 44))
	{
		status = 2;
		step_pom = step;
	}
	else
	if ((status == 2)&&(step <= (step_pom + 15)))
	{
		if (diffX <=1)
		{
			x = GameScreen.basketX;
			status = 3;
			scoreA = 100;
			// Points are scaled by level. For example, a 50 at level 3 adds 150.
			GameScreen.score += scoreA * GameScreen.level;
			GameScreen.ballM[num] = 2;
		}
		else
		if (diffX <= 3)
		{
			x = GameScreen.basketX;
			status = 3;
			scoreA = 50;
			GameScreen.score += scoreA * GameScreen.level;
			GameScreen.ballM[num] = 2;
		}
		else
		if ((diffX >3)&&(diffX <=6))
		{
			status = 3;
			scoreA = 25;
			GameScreen.score += scoreA * GameScreen.level;
			// A near hit is nudged 4 px toward the basket; a wider miss, below, is pushed
			// 4 px away from it.
			if ((x-GameScreen.basketX)>0) x -= 4; else x += 4; 
			GameScreen.ballM[num] = 2;
		}
		else
		if ((diffX > 6)&&(diffX < 12))
		{
			if ((x - GameScreen.basketX)>0) x += 4;	else x -= 4; 
			GameScreen.ballM[num] = 1;
		}
		else GameScreen.ballM[num] = 1;
	}
	else
	if (status == 3) x = GameScreen.basketX;

	if ((status == 3)&&(y > 56)) status = 4;
	if (step != -1) step++;
}
//--------------------------------------------------------------------------------
public void draw(Graphics g) {
	// draw game objects
	if ((ballImg[currBall])!= null)
		g.drawImage(ballImg[currBall], x, y, Graphics.HCENTER | Graphics.TOP);

	int xPom;
	if ((baskaImg) != null)
	{
	if (status == 3)
	{
		if (pos == 3) xPom = x - 15; else if (pos == 2) xPom = x; else xPom = x + 15;
		g.drawImage(baskaImg, x, 23, Graphics.HCENTER | Graphics.TOP);
		 
		g.setColor(0, 255, 0);
		switch (scoreA)
		{
			case 100: g.drawImage(excImg, xPom, y + 5, Graphics.TOP | Graphics.LEFT); break;
			case 50: g.drawImage(supImg, xPom, y + 5, Graphics.TOP | Graphics.LEFT); break;
			case 25: g.drawImage(goodImg, xPom, y + 5, Graphics.TOP | Graphics.LEFT); break;
		}
	}
	}
}
}
