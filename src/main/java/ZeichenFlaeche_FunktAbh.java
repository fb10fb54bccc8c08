import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;

     class ZeichenFlaeche_FunktAbh extends Panel {

	// ******************************* Variable ********************************

	Applet applet;	
	int xTot,yTot;                          // Applet-Größe (Fenstergröße)
	private Image oi;		             // Off-Screen-Image für Double-Buffering
	private Graphics og;	              // Off-Screen-Graphics	   
	byte nur_zu_Beginn;                    // 1, wenn schon initialisiert
	private Image iHinterGrund;	         // Hintergrund-Image mit den Schienen
	private Graphics gHinterGrund;	      // Graphics des Hintergrund-Images
	
	int  xAktuell, yAktuell; 

	int pixelzahl=761;                     // Gesamtzahl der Pixels auf der x-Schiene
	/**
	 * With 761 pixels this is 380, so the zero mark sits at xAbstand+pix2 = 374.
	 */
	int pix2=(pixelzahl-1)/2;              // Hälfte der Gesamtzahl der Pixels auf der x-Schiene

	int zahlMarkierungenX,zahlMarkierungenY;
	String str = "";

	String anzeige;					  // auf dem Bildschirm (oben rechts) dargestellter 
	                                 //     String von x und y

	int einheitX, einheitY;   // diese Variable gibt an, wieviele Pixels einer Einheit von x bzw. 
                                  // y entsprechen
		
	int [] werte=new int[pixelzahl+1];    // speichert die y-Werte (in Pixels) zu jedem x-Pixel

	int i;
	int xAbstand=-6;
	
	int xKreis, yKreis;
	byte kreisJN;                // falls '0', dann wird der Kreis nicht angezeigt
	byte YJN;
		
		float xfloat,yfloat;
		
		Runden runden2=new Runden(2);
     //******************************* Konstruktor ****************************

	ZeichenFlaeche_FunktAbh(Applet a)
	{
		applet = a;
		xTot = applet.getSize().width-1;
		yTot = applet.getSize().height-36;  	
	    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
		requestFocus();	
	}

//******************************* nurZuBeginn ************************

	void nurZuBeginn() 
	{
		// The images are created here rather than in the constructor, because createImage only
		// works once the panel is displayable.
		oi = createImage(xTot,yTot);
		og = oi.getGraphics();
		iHinterGrund = createImage(xTot,yTot);
		gHinterGrund = iHinterGrund.getGraphics();
		
		gHinterGrund.setColor(getBackground());
		gHinterGrund.fillRect(0,0,xTot,yTot);
		
		gHinterGrund.setColor(Color.black);
		gHinterGrund.setFont(new Font("TimesRoman",Font.BOLD,14));
		gHinterGrund.drawString("x-Schiene",15,57);   // Beschriftung Schiene
		gHinterGrund.drawString("y-Schiene",15,157);	  // Beschriftung Schiene zwei
		gHinterGrund.drawString("0",xAbstand+pix2-2,82);
		gHinterGrund.drawString("0",xAbstand+pix2-2,182);

		gHinterGrund.drawLine(xAbstand,65,xAbstand+pixelzahl,65);
		gHinterGrund.drawLine(xAbstand+pix2,61,xAbstand+pix2,69);
		gHinterGrund.drawLine(xAbstand,165,xAbstand+pixelzahl,165);
		gHinterGrund.drawLine(xAbstand+pix2,161,xAbstand+pix2,169);
		
		nur_zu_Beginn = 1;
	}

	
	//******************************* Bild Zeichnen *******************************
	
		public void update(Graphics g)
		{
			// This override skips the default clearing: the frame is drawn off-screen into og and
			// then copied in one step.
			if (nur_zu_Beginn == 0) nurZuBeginn();
			paint(og);      
			g.drawImage(oi,0,0,null);
		}

  	/*****************************paint*******************************/  
  	  	
	public void paint(Graphics g)
	{

			if (nur_zu_Beginn == 0) nurZuBeginn();

		// The background image covers the whole area, which erases the previous frame before the
		// rulers and markers are redrawn.
		g.drawImage(iHinterGrund,0,0,null);		// darauf werden die Zeichnungen gezeichnet

		g.setFont(new Font("TimesRoman",Font.BOLD,14));
		g.setColor(new Color(150,0,0));
		g.drawString(str,15,20);
		
		g.setColor(Color.black);

        if (kreisJN == 1)
        {
			for(int i=-zahlMarkierungenX; i<=zahlMarkierungenX; i++)
			{	
				g.drawLine(xAbstand+pix2+i*einheitX,61,xAbstand+pix2+i*einheitX,69);
			}

			for(int i=-zahlMarkierungenY; i<=zahlMarkierungenY; i++)
			{	
				g.drawLine(xAbstand+pix2+i*einheitY,161,xAbstand+pix2+i*einheitY,169);
			}

			g.setColor(Color.red);                        // rot
			g.fillOval(xAbstand+xKreis-4,62,6,6); 
			g.setColor(Color. black); 		            // umrandet
			g.drawOval(xAbstand+xKreis-4,62,6,6);
			
			// Sentinel entries in werte make yKreis about two billion, so this range check hides
			// the y dot for undefined or overflowing values.
			if ((xAbstand+yKreis < 10000)&&(xAbstand+yKreis > -10000))
			{
				g.setColor(new Color(0,100,255));    			  // hell blau
				g.fillOval(xAbstand+yKreis-4,162,6,6);
				g.setColor(Color.black);               // umrandet
				g.drawOval(xAbstand+yKreis-4,162,6,6);
			}

			g.setColor(new Color(0,100,0));        // dunkelgrün

			if (YJN == 1)	
			{		
				// The pixel offset from zero is divided by the unit size; with einheitX 38 and
				// xKreis 419 this gives (419-1-380)/38 = 1.0.
				xfloat=runden2.runden((double)(xKreis-1-pix2)/einheitX);
			
				// The values 2000000123 and 2000000124 in werte mark an undefined y and an
				// overflow, not pixel values.
				if (werte[xKreis]==2000000123)
				{
					anzeige = "x = " + xfloat + "  y = undefiniert";
				}

				else if (werte[xKreis]==2000000124)
				{
					anzeige = "x = " + xfloat + "  y: Overflow!";
				}

				else
				{
					yfloat=runden2.runden((double)werte[xKreis]/einheitY);
					anzeige = "x = " + xfloat + "  y = " + yfloat;
				}
			}
	
			// If YJN is not 1, anzeige keeps its last text.
			g.drawString(anzeige,580,30);
		}
	}

	//************************** Mousereaktion ******************************************
	
	public void processMouseEvent(MouseEvent e)
	{
		if(e.getID() == MouseEvent.MOUSE_PRESSED)       // Maustaste wird gedrückt
		{
			if ((e.getY()>=20)&&(e.getY()<=150))         // Cursor muß im Bereich liegen
			{           
	    		// A press outside y 20..150 keeps the old xKreis, but yKreis is still recomputed
	    		// and the panel repainted.
	    		xKreis=Math.max(1,Math.min(pixelzahl,-xAbstand+e.getX()));
			}

			yKreis=1+pix2+werte[xKreis];
	    	repaint();
	    	return;
		}

		super.processMouseEvent(e);
	}

	public void processMouseMotionEvent(MouseEvent e)
	{
		if(e.getID() == MouseEvent.MOUSE_DRAGGED)       // Maustaste wird gezogen
		{
		    if ((e.getY()>=20)&&(e.getY()<=150))      // Cursor muß im Bereich liegen
			{
		    	xKreis=Math.max(1,Math.min(pixelzahl,-xAbstand+e.getX()));
			}

			yKreis=1+pix2+werte[xKreis];
	    	repaint();
			return;
		}
		if(e.getID() == MouseEvent.MOUSE_MOVED)
		{
			// Plain moves are consumed here and never reach registered mouse motion listeners.
			return;
		}
		
		super.processMouseMotionEvent(e);

	}
}
