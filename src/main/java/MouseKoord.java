/*
 * Draws two lines of dark-green bold text at a fixed spot: the given x and y, then the total pixel
 * sizes, leaving the caller's font and color as they were.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class MouseKoord
{
	
	Font lastFont;
	Color lastColor;
		   
	void anzeigen(int xA, int yA, int xPixelGesamt, int yPixelGesamt, Graphics g2)
	{
		String Koorda,Koorda2;
		lastFont=g2.getFont();
		lastColor=g2.getColor();
		
		g2.setColor(new Color(0, 100, 0));
		
		g2.setFont(new Font("Helvetica",1,13));
		    
		Koorda = "X = " + xA + "  Y = " + yA;
		g2.drawString(Koorda, 580, 100);

		Koorda2 = "xTot = " + xPixelGesamt + "  yTot = " + yPixelGesamt;
		g2.drawString(Koorda2, 580, 120);
		
		
		// Restores the saved color and font.
		g2.setColor(lastColor);
		g2.setFont(lastFont);
		
		return;
			
	}  
}
