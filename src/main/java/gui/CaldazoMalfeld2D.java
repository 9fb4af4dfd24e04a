/*
 * Draws planar mechanisms onto an AWT component and lets the user pan and zoom the view with the
 * mouse. A repaint clears the component and translates and scales the graphics context to the
 * chosen origin and zoom. It then draws an optional background image and the axes, works out the
 * visible area in drawing units, and passes itself to the paint method of each mechanism the
 * environment supplies. The typed overloads here draw links, joints, Feder, Koppelpunkt curves,
 * poles and the Wendekreis when called back. They share the graphics context, the current
 * mechanism and the visible bounds, which are only set during that repaint. The mouse handlers
 * change only the origin, the zoom, the drag state and the cursor, and then request a repaint.
 */
package gui;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Line;
import geometry.Vector;

import caldazo.Caldazo;
import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.definitionen.CaldazoPainter;
import caldazo.definitionen.CaldazoUmgebung;
import caldazo.definitionen.PaintableCaldazo;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Drehgelenk;
import caldazo.gelenke.Gleitstein;
import caldazo.gelenke.Koppelpunkt;
import caldazo.gelenke.Organbefestigungspunkt;
import caldazo.gelenke.Schubgelenk;
import caldazo.gelenke.Schubgerade;
import caldazo.organe.Feder;
import caldazo.position.PositionsBedingung;
import caldazo.position.PositionsBedingungKreis;
import caldazo.position.PositionsBedingungLinie;
import caldazo.position.PositionsFestlegungLinie;
import caldazo.synthese.BallscherPunkt;
import caldazo.synthese.MomentanpolMatrix;
import caldazo.synthese.WendekreisUndPol;
import caldazo.utils.GelenkListe;
import caldazo.utils.KoppelkurvenShape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;

import mechanism.instantaneousCentre.InstantaneousCentre;

/**
 * interface CaldazoPainter in 2D
 * origin of the drawing is at the screen position (xmiddle,ymiddle)
 */
public class CaldazoMalfeld2D extends Component implements CaldazoPainter
{
    /**
     * The graphics context is translated by this position, and setMiddlePoint keeps it between 1
     * and the component size minus one.
     */
    private int xmiddle, ymiddle;				//Stellung Nullachse in Bildschirm Koordinaten
    /**
     * Each drag event measures its step from this point and then moves the point to the new mouse
     * position, so steps are relative to the previous event, not to the press.
     */
    private Point dragStartpoint;
    /**
     * Kept between 12 and 300 by setZoomFactor. Coordinates are multiplied by it, and the context
     * is also scaled by it over zoomKorrektur, so one drawing unit ends up as zoomFactor squared
     * over 50 pixels: 50 pixels at the default of 50, 200 pixels at 100.
     */
    private int zoomFactor = 50;				//in pixels pro Malfeldeinheit
    /**
     * Divisor of the context scale. When zoomFactor equals it the scale is 1, and converted
     * coordinates map straight to pixels.
     */
    private double zoomKorrektur = 50.0;
    private boolean useAntialiasing;
    /**
     * Drag mode chosen at mouse press: the left button sets the move flag and the right button
     * sets the zoom flag, each clearing the other; a release clears both.
     */
    private boolean startDragging_Move;
    private boolean startDragging_Zoom;
    private boolean paintKoordinatensystem;
    /**
     * Fallback colours: normal for links and joints without a user colour, error for drawn
     * position conditions without a user colour, and system for the axes.
     */
    private Color normalColor, errorColor, systemColor;
    private PaintableCaldazo currentCaldazo;
    /**
     * Already carries the origin translation and the zoom scale, so the drawing methods pass
     * converted coordinates without adding the origin themselves.
     */
    private Graphics2D graphics;
    /**
     * Supplies the mechanisms to draw. The constructor stores the Hauptfenster here, and
     * paint(Graphics) also reads the background image from it when it is that type.
     */
    private CaldazoUmgebung caldazoUmgebung;
    /**
     * Visible area in drawing units, with y pointing up, recomputed by each repaint before the
     * mechanisms are drawn. drawLinie clips to it, and coupler points and poles are tested against
     * it.
     */
    private double currentX_Max, currentX_Min;
    private double currentY_Max, currentY_Min;
    
	/**
	 * The origin is set after delegating, because the one-argument constructor ends by resetting
	 * it to 0,0; values assigned before the call would be lost.
	 */
	public CaldazoMalfeld2D(final Hauptfenster hf,int xc,int yc)
	{
		this(hf);
		xmiddle = xc;
		ymiddle = yc;		
	}
	
	/**
	 * Registers the wheel, press/release and drag handlers. The origin starts at the top-left
	 * corner until it is moved.
	 */
	public CaldazoMalfeld2D(final Hauptfenster hf)
	{				
		caldazoUmgebung = hf;
		setBackground(Color.white);
		setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		normalColor = Color.black;
		errorColor = Color.red;
		systemColor = Color.gray;
		useAntialiasing = true;
		paintKoordinatensystem = true;
		
		addMouseWheelListener(new MouseWheelListener()
	 	{
			public void mouseWheelMoved(MouseWheelEvent e)
			{
				// getWheelRotation is positive when the wheel is turned towards the user, which
				// here enlarges the drawing by one zoom step per notch; setZoomFactor clamps the
				// result.
				setZoomFactor(zoomFactor + e.getWheelRotation());
				repaint();	
			}
		});
		
		addMouseListener(new MouseAdapter()
		{		
			public void mousePressed(MouseEvent e) 
			{		
				// Only buttons 1 and 3 start a drag, and the cursor shows the chosen mode until
				// release.
				if(e.getButton() == MouseEvent.BUTTON1)
				{
					dragStartpoint = e.getPoint();			
					startDragging_Move = true;
					startDragging_Zoom = false;
					setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
				}
				if (e.getButton() == MouseEvent.BUTTON3)
				{
					dragStartpoint = e.getPoint();			
					startDragging_Zoom = true;
					startDragging_Move = false;
					setCursor(Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR));
				}
			}
		
			public void mouseReleased(MouseEvent e)
			{		
				startDragging_Move = false;
				startDragging_Zoom = false;
				setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
			}
		});
	
		addMouseMotionListener(new MouseMotionAdapter() 
		{
			public void mouseDragged(MouseEvent e)
			{
				if(startDragging_Move)
				{
					Point neu = e.getPoint();
					// Shifts the origin by the mouse step, so the drawing follows the pointer:
					// moving 10 pixels right adds 10 to xmiddle. setMiddlePoint keeps the result
					// inside the component.
					setMiddlePoint(xmiddle-(dragStartpoint.x-neu.x), ymiddle-(dragStartpoint.y-neu.y));
					dragStartpoint = neu;
					repaint();
				}
				if(startDragging_Zoom)
				{
					Point neu = e.getPoint();
					// Moving left or up zooms in, and moving right or down zooms out, by one step
					// per 3 pixels of combined movement: a step of 9 left and 3 up adds (9+3)/3 =
					// 4. Integer division drops steps below 3 pixels, and the start point moves on
					// anyway, so such small steps do not add up.
					setZoomFactor(zoomFactor + ((dragStartpoint.x-neu.x)+(dragStartpoint.y-neu.y))/3);
					dragStartpoint = neu;
					repaint();
				}
			}			
		});
		
		xmiddle = 0;
		ymiddle = 0;
	}
	
	/**
	 * converts an x value of the drawing to a screen value
	 * (zoomFactor pixels per unit).
	 */
	private int convertXToScreenValue(double valueInInch)
	{
		 // The result is in the translated, scaled graphics space, not in final pixels. With
		 // zoomFactor 100, 1.5 units give 150 here, which the context scale of 2 turns into 300
		 // pixels.
		 return (int)Math.round(valueInInch * zoomFactor);
	}
		
	/**
	 * converts a y value of the drawing to a screen value
	 * (zoomFactor pixels per unit, y axis pointing up).
	 */
	private int convertYToScreenValue(double valueInInch)
	{
		 // Negated so that larger y values appear higher on screen: with zoomFactor 50, y = 2
		 // gives -100, which is above the origin.
		 return (int)Math.round(valueInInch * -zoomFactor);
	}
	
	public boolean doPaint_Koordinatensystem()
	{
		return paintKoordinatensystem;
	}
	
	/**
	* paint line from p1 to p2, shortened at the ends depending on the joint classes
	*/	
	private void drawGliedLinie(geometry.Point p1, Class<?> c1, geometry.Point p2, Class<?> c2)
	{
		// Pulls each end back towards the other so the bar stops at the joint symbol: by 4 units
		// at Drehgelenk and Drehantrieb, whose circle has radius 3, and by 7 at Gleitstein. Any
		// other class keeps the exact end point. Classes are compared exactly, so a subclass other
		// than Drehantrieb gets no shortening.
		int x1,y1,x2,y2;		
			
		x1 = convertXToScreenValue(p1.getX());
		y1 = convertYToScreenValue(p1.getY());
		x2 = convertXToScreenValue(p2.getX());
		y2 = convertYToScreenValue(p2.getY());
			
		// Direction from p2 towards p1. Subtracting it moves p1 towards p2, and adding it moves p2
		// towards p1. For a horizontal bar with p1 left of p2, winkel is pi, so x1 grows by 4 and
		// x2 shrinks by 4.
		double winkel = Math.atan2(y1-y2,x1-x2);
			
		if((c1 == Drehgelenk.class)||(c1 == Drehantrieb.class))
		{
			x1 -= (int)Math.round(Math.cos(winkel)*4);
			y1 -= (int)Math.round(Math.sin(winkel)*4);
		}
		if(c1 == Gleitstein.class)
		{
			x1 -= (int)Math.round(Math.cos(winkel)*7);
			y1 -= (int)Math.round(Math.sin(winkel)*7);
		}
		if((c2 == Drehgelenk.class)||(c2 == Drehantrieb.class))
		{
			x2 += (int)Math.round(Math.cos(winkel)*4);
			y2 += (int)Math.round(Math.sin(winkel)*4);
		}
		if(c2 == Gleitstein.class)
		{
			x2 += (int)Math.round(Math.cos(winkel)*7);
			y2 += (int)Math.round(Math.sin(winkel)*7);
		}
		graphics.drawLine(x1,y1,x2,y2);
	}

	
	/**
	* paint the coordinate system (lines and numbers)
	*/
	private void drawKoordinatensystem()
	{
		// Works in graphics coordinates of the scaled context. The four bounds are the visible
		// edges measured from the origin: right (xap), left (xam), top (yap, negative) and bottom
		// (yam). Ticks are counted in tenths of a drawing unit per side, and the total number of
		// tenths visible picks the marking density.
		int to1,to2,xap,xam,yap,yam,i,j;
        
		graphics.setColor(systemColor);
		
		// Multiplying screen pixels by zoomKorrektur over zoomFactor undoes the context scale:
		// with width 800, xmiddle 400 and zoomFactor 100, xap is 400*50/100 = 200.
		xap = (int)((getWidth() - xmiddle) * zoomKorrektur / zoomFactor);
		xam = (int)((-xmiddle) * zoomKorrektur / zoomFactor);
		yap = (int)(-ymiddle * zoomKorrektur  / zoomFactor);
		yam = (int)((getHeight() - ymiddle) * zoomKorrektur / zoomFactor);
		
		//coordinate system
		graphics.drawLine(xam-1,0,xap+1,0);
		graphics.drawLine(0,yam+1,0,yap-1);
		
		//mark x-axis
		to1 = (int)((double)(-xam)/(double)zoomFactor*10.0);
		// to1 and to2 count the tenths of a unit visible left and right of the origin, and tick i
		// sits at j, i tenths of zoomFactor. With zoomFactor 100 and xap 200, to2 is 20, and tick
		// 10 lands at j = 100, which is x = 1.0.
		to2 = (int)((double)xap/(double)zoomFactor*10.0);
		for(i = 1; i <= Math.max(to1,to2); i++)
		{
			j = (int)Math.round((double)(i)* zoomFactor / 10);
			// The first matching branch wins. With 5000 or more tenths in total, no ticks are
			// drawn. Below that, every 100th tick (each 10 units) gets a big labelled mark; below
			// 500, every whole unit gets a medium labelled mark; below 50, the remaining tenths
			// get small unlabelled marks. Example: width 800 centred at zoomFactor 50 gives 80
			// tenths per side, a total of 160, so whole units get medium marks and tenths get
			// none.
			if((to1 + to2) >= 5000 )
			{
				break;
			}
			else if(((to1 + to2) < 5000 ) && (i%100 == 0))
			{
				graphics.drawLine(j,6,j,-6);				//big scale marks
				graphics.drawLine(-j,6,-j,-6);
				graphics.drawString("-"+i/10,-j-3,12);
				// Labels use integer division, so tick 30 reads 3 and -3. Both sides are marked up
				// to the larger of the two counts.
				graphics.drawString(""+i/10,j+2,12);
			}
			else if(((to1 + to2) < 500 ) && (i%10 == 0))
			{
				graphics.drawLine(j,2,j,-2);				//medium scale marks
				graphics.drawLine(-j,2,-j,-2);
				graphics.drawString("-"+i/10,-j-3,12);
				graphics.drawString(""+i/10,j+2,12);
			}
			else if((to1 + to2) < 50)
			{
				graphics.drawLine(j,0,j,-1);				//small scale marks
				graphics.drawLine(-j,0,-j,-1);
			}
		}
		
		//mark y-axis
		to1 = (int)((double)yam/(double)zoomFactor*10.0);
		// Same scheme for y: yam is the depth below the origin and -yap the height above it.
		// Negative graphics y is upward, so the label without a minus sign goes at -j.
		to2 = (int)((double)(-yap)/(double)zoomFactor*10.0);
		for(i = 1; i <= Math.max(to1,to2); i++)
		{
			j = (int)Math.round((double)(i)* zoomFactor / 10);
			if((to1 + to2) >= 5000 )
			{
				break;
			}
			else if(((to1 + to2) < 5000 ) && (i%100 == 0))
			{
				graphics.drawLine(6,j,-6,j);				//big scale marks
				graphics.drawLine(6,-j,-6,-j);
				graphics.drawString("-"+i/10,2,j+8);
				graphics.drawString(""+i/10,6,-j+8);
			}
			else if(((to1 + to2) < 500 ) && (i%10 == 0))
			{
				graphics.drawLine(2,j,-2,j);				//medium scale marks
				graphics.drawLine(2,-j,-2,-j);
				graphics.drawString("-"+i/10,2,j+8);
				graphics.drawString(""+i/10,6,-j+8);
			}
			else if((to1 + to2) < 50)
			{
				graphics.drawLine(0,j,1,j);					//small scale marks
				graphics.drawLine(0,-j,1,-j);
			}
		}
	}
		
	/**
	* paint line l: intersection with the screen margin
	*/
	private void drawLinie(Line l)
	{
		// Clips an infinite line to the visible area of the current repaint. It tries the left,
		// bottom, right and top borders in that order, keeps the first two crossings that lie
		// within the border segment, and draws between them. With fewer than two crossings, such
		// as for a line wholly outside the view, nothing is drawn. The i<4 guards keep a third
		// matching border from writing past the four slots.
		double xap,xam,yap,yam;
		double x1,x2,y1,y2;
		double[] rand = new double[4];
		int i=0;
		
		xap = currentX_Max;
		xam = currentX_Min;
		yap = currentY_Max;
		yam = currentY_Min;
		
		y1 = l.getYValueAt(xam);
		y2 = l.getYValueAt(xap);
		x1 = l.getXValueAt(yam);
		x2 = l.getXValueAt(yap);
		
		if((y1 >= yam)&&(y1 <= yap))
		{
			rand[i]=xam;
			rand[i+1]=y1;
			i += 2;
		}
		if((x1 >= xam)&&(x1 <= xap))
		{
			rand[i]=x1;
			rand[i+1]=yam;
			i += 2;
		}
		if(((y2 >= yam)&&(y2 <= yap)) && i<4)
		{
			rand[i]=xap;
			rand[i+1]=y2;
			i += 2;
		}
		if(((x2 >= xam)&&(x2 <= xap)) && i<4)
		{
			rand[i]=x2;
			rand[i+1]=yap;
			i += 2;
		}		
		if (i==4)
		graphics.drawLine(convertXToScreenValue(rand[0]),convertYToScreenValue(rand[1]),
		                  convertXToScreenValue(rand[2]),convertYToScreenValue(rand[3])   );
	}
	
	public boolean getAntialiasing()
	{
		return useAntialiasing;
	}

	public void paint(BallscherPunkt aBP) 
	{
		// Returns when bp is null; otherwise draws a pink 4-unit square with a one-pixel centre
		// dot and its label to the upper right.
		if (aBP.bp == null) return;
		int x,y;		
		graphics.setColor(java.awt.Color.PINK);
		
		x = convertXToScreenValue(aBP.bp.getX());
		y = convertYToScreenValue(aBP.bp.getY());	
		
		graphics.drawLine(x,y,x,y);
		graphics.drawRect(x-2,y-2,4,4);
		graphics.drawString("Ballscher Punkt",x+3,y-3);
	}

	/**
	 * With a fixed position, the joint is drawn as a circle of radius 3 in its link colour, with
	 * optional name, Grundglied hatching, Drehantrieb arrow and drive base dashes. Otherwise only
	 * its position condition may be drawn.
	 */
	public void paint(Drehgelenk dgp) 
	{
		PositionsBedingung pb;
		geometry.Point dgp_Point;
		Circle c;
		int x,y,r;		
		
		if(dgp.isPositionFest())
		{
			setGliedColor(dgp.getGliedNummer());
			dgp_Point = dgp.getPositionsFestlegung();
			x = convertXToScreenValue(dgp_Point.getX());
			y = convertYToScreenValue(dgp_Point.getY());			
	
			graphics.drawOval(x-3,y-3,6,6);
			graphics.drawLine(x,y,x,y);		//point in middle
			
			if(currentCaldazo.doPaint_GelenkNamen())
			{				
				paintGelenkName(dgp.getGliedNummer(),dgp.getVerbindungsGliedNummer(),x+8,y+10);
			}
			
			if(dgp.isPartOfGrundglied())
			{
				// Grundglied symbol: two legs from the circle down to a bar 12 units below, then
				// three short slanted strokes under the bar.
				graphics.drawLine(x-3,y+3,(x-3)-3,y+12);
				graphics.drawLine((x+6)-3,y+3,(x+9)-3,y+12);
				graphics.drawLine((x-4)-3,y+12,(x+10)-3,y+12);
				graphics.drawLine(x-3,y+12,(x-3)-3,y+18);
				graphics.drawLine((x+4)-3,y+12,(x+1)-3,y+18);
				graphics.drawLine((x+8)-3,y+12,(x+5)-3,y+18);
			}
			
			if(dgp instanceof Drehantrieb)
			{
				// Drehantrieb symbol: an arc of radius about 20 from 45 to 148 degrees above the
				// joint, with two strokes forming an arrowhead at its upper-left end.
				graphics.drawArc(x-20,y-20,41,41,45,103);
				graphics.drawLine(x-18,y-9,x-11,y-12);
				graphics.drawLine(x-18,y-9,x-17,y-17);				
			}
			
			if (currentCaldazo.doPaint_AntriebsGrundlinien() && 
			    (dgp instanceof Drehantrieb || dgp.isVerbindungAntrieb()) )
			{
				int sx,sy,ex,ey;
				// The dash direction is the angle of getPosition plus the link's offset angle, as
				// paint(Glied) rotates it. Each dash lies at minus that direction, so five dashes
				// of 0.25 units run from the joint back towards the link origin, up to 1.9 units
				// away. For a joint at the link origin, atan2(0,0) is 0, and the added pi makes
				// the dashes run along the link's positive x axis.
				double winkel = Math.atan2(dgp.getPosition().getY(),dgp.getPosition().getX());
				if(dgp.getPosition().getDistanceToPoint00() == 0)
				{
					winkel+=Math.PI;
				}	
				winkel += dgp.getGlied().getOffsetWinkel();
				sx = x;
				sy = y;
				ex = convertXToScreenValue(dgp_Point.getX()-0.25*(Math.cos(winkel)));
				ey = convertYToScreenValue(dgp_Point.getY()-0.25*(Math.sin(winkel)));
				graphics.drawLine(sx,sy,ex,ey);
				sx = convertXToScreenValue(dgp_Point.getX()-0.45*(Math.cos(winkel)));
				sy = convertYToScreenValue(dgp_Point.getY()-0.45*(Math.sin(winkel)));
				ex = convertXToScreenValue(dgp_Point.getX()-0.7*(Math.cos(winkel)));
				ey = convertYToScreenValue(dgp_Point.getY()-0.7*(Math.sin(winkel)));
				graphics.drawLine(sx,sy,ex,ey);
				sx = convertXToScreenValue(dgp_Point.getX()-0.85*(Math.cos(winkel)));
				sy = convertYToScreenValue(dgp_Point.getY()-0.85*(Math.sin(winkel)));
				ex = convertXToScreenValue(dgp_Point.getX()-1.1*(Math.cos(winkel)));
				ey = convertYToScreenValue(dgp_Point.getY()-1.1*(Math.sin(winkel)));
				graphics.drawLine(sx,sy,ex,ey);
				sx = convertXToScreenValue(dgp_Point.getX()-1.25*(Math.cos(winkel)));
				sy = convertYToScreenValue(dgp_Point.getY()-1.25*(Math.sin(winkel)));
				ex = convertXToScreenValue(dgp_Point.getX()-1.5*(Math.cos(winkel)));
				ey = convertYToScreenValue(dgp_Point.getY()-1.5*(Math.sin(winkel)));
				graphics.drawLine(sx,sy,ex,ey);
				sx = convertXToScreenValue(dgp_Point.getX()-1.65*(Math.cos(winkel)));
				sy = convertYToScreenValue(dgp_Point.getY()-1.65*(Math.sin(winkel)));
				ex = convertXToScreenValue(dgp_Point.getX()-1.9*(Math.cos(winkel)));
				ey = convertYToScreenValue(dgp_Point.getY()-1.9*(Math.sin(winkel)));
				graphics.drawLine(sx,sy,ex,ey);
			}
			
		} else {
		// An unfixed joint's condition is drawn only if condition painting is on, the joint has a
		// position condition, and either it is beschraenkt or painting of Beschraenkungen is also
		// requested. A circle becomes a full oval of radius r*zoomFactor; a line is clipped to the
		// view by drawLinie.
		if ( currentCaldazo.doPaint_GelenkBedingungen() &&
			dgp.isPositionBedingt() &&
			(dgp.isPositionBeschraenkt() || currentCaldazo.doPaint_GelenkBeschraenkungen()) )
		{
			pb = dgp.getPositionsBedingung();
			if (pb instanceof PositionsBedingungKreis)			
			{
				c = (Circle)pb;
				r = (int)Math.round(c.getR()*zoomFactor);
				x = convertXToScreenValue(c.getM().getX());
				y = convertYToScreenValue(c.getM().getY());
				
				setGelenkBedingungenFarbe(dgp.getGliedNummer(),dgp.getVerbindungsGliedNummer());	
				graphics.drawOval(x-r,y-r,2*r,2*r);
			} 
			else if (pb instanceof PositionsBedingungLinie)
			{
				setGelenkBedingungenFarbe(dgp.getGliedNummer(),dgp.getVerbindungsGliedNummer());
				drawLinie((Line)pb);
			}
		} 		
		}
	}

    public void paint(Feder f)
    {
        Gelenk gp;
        GelenkListe bpl = f.getBefestigungspunkte();
        int x1,y1,x2,y2,xs,ys,xe,ye,eL,nZ,wZ,dxo,dyo;
        int txs,tys,txe,tye;
        double winkel,abstand;
        double singleLaenge,tempL;
        geometry.Point from=null,to=null;
        // Takes the first two Befestigungspunkte with a fixed position, in list order. Unfixed
        // ones are skipped, and with fewer than two nothing is drawn.
        for (Gelenk bp1 : bpl) //find the first two fixed gelenke
        {
        	gp = bp1;
        	if (!gp.isPositionFest()) continue;
            if (from == null)
            {
                from = (geometry.Point)gp.getPositionsFestlegung();
            }
            else
            {
                to = (geometry.Point)gp.getPositionsFestlegung();
                break;
            }
        }

        if (!(to == null || from == null))
        {
    	graphics.setColor(f.getFederFarbe());
    	eL=f.getLengthOfEnds();
    	nZ=f.getNumberOfZickZacks();
    	wZ=f.getWidthOfZickZacks();
        x1 = convertXToScreenValue(from.getX());
        y1 = convertYToScreenValue(from.getY());
        x2 = convertXToScreenValue(to.getX());
        y2 = convertYToScreenValue(to.getY());
        // Distance and direction between the ends in graphics units; the end length, zigzag count
        // and zigzag width from the Feder are used in those same units.
        abstand = Math.hypot(x1-x2,y1-y2);
        winkel = Math.atan2(y2-y1,x2-x1);

        // The zigzag needs the ends to be more than twice the end length plus the zigzag count
        // apart, so eL 10 and nZ 6 need more than 26 units; closer ends get a straight line.
        if (abstand > (nZ + eL*2))
        {
            xs = (int)Math.round(x1 + Math.cos(winkel) * eL);
            ys = (int)Math.round(y1 + Math.sin(winkel) * eL);
            xe = (int)Math.round(x2 - Math.cos(winkel) * eL);
            ye = (int)Math.round(y2 - Math.sin(winkel) * eL);
            graphics.drawLine(x1,y1,xs,ys);
            graphics.drawLine(x2,y2,xe,ye);
            
            abstand -= eL*2;
            // The remaining length is split evenly: 200 units with eL 10 and nZ 6 leave 180, so
            // each zigzag spans 30. The offset dxo/dyo is a quarter of that span along the axis
            // (7.5) plus wZ across it.
            singleLaenge = abstand/nZ;
            dxo = (int)Math.round(Math.cos(winkel)  * singleLaenge / 4 + Math.cos(winkel + (Math.PI / 2)) * wZ);
            dyo = (int)Math.round(Math.sin(winkel)  * singleLaenge / 4 + Math.sin(winkel + (Math.PI / 2)) * wZ);

            for (int i = 0;i < nZ;i++)
            {
                tempL = (i * singleLaenge);
                txs = (int)Math.round(xs + Math.cos(winkel)  * tempL);
                tys = (int)Math.round(ys + Math.sin(winkel)  * tempL);
                txe = (int)Math.round(xs + Math.cos(winkel)  * (tempL + singleLaenge));
                tye = (int)Math.round(ys + Math.sin(winkel)  * (tempL + singleLaenge));
                // The last zigzag ends exactly at the inner end of the second straight segment, so
                // rounding in the repeated steps leaves no gap.
                if (i==(nZ-1)) //last zick zack
                {
                    txe = xe;
                    tye = ye;
                }
                // Each zigzag goes out to the offset point on one side, crosses to the mirrored
                // point on the other side a quarter span before its end, and returns to the axis.
                graphics.drawLine(txs,tys,txs+dxo,tys+dyo);
                graphics.drawLine(txs+dxo,tys+dyo,txe-dxo,tye-dyo);
                graphics.drawLine(txe-dxo,tye-dyo,txe,tye);
            }
        }
        else
        {
            graphics.drawLine(x1,y1,x2,y2);
        }
        }

    }	
	
	public void paint(Gleitstein sgp) 
	{
		PositionsFestlegungLinie l;
		int x,y,sx,sy;
		int plux,pluy,plox,ploy; //points for parallels (pl)
		int prux,pruy,prox,proy; 
		int cos_d,sin_d;	//for offsets
		int dx,dy;
		
		// A fixed Gleitstein is drawn only when its link also has an offset; otherwise only its
		// position condition may be drawn, through paintBedingtesSchubgelenk.
		if(sgp.isPositionFest() && sgp.getGlied().isOffsetVorhanden())
		{
			double a,da;
			setGliedColor(sgp.getGliedNummer());		
			l = sgp.getPositionsFestlegung();
			x = convertXToScreenValue(l.getS().getX());
			y = convertYToScreenValue(l.getS().getY());	
			// The block is built from four points 13 units from its centre, at angles a plus or
			// minus da and their opposites, with y signs flipped for screen coordinates. With da
			// 0.52, the two sides parallel to the slide line lie about 6.5 units either side of it
			// and span about 22.6 units. The Grundglied version with 0.38 is flatter, at about 4.8
			// units.
			a = l.getD().getAngleAsDirected();
			da = 0.52;
			if (sgp.isPartOfGrundglied())
			{
				da = 0.38;
			}
						
			plux = (int)Math.round((-13 * Math.cos(a+da))+x);
			pluy = (int)Math.round((+13 * Math.sin(a+da))+y);
			plox = (int)Math.round((-13 * Math.cos(a-da))+x);
			ploy = (int)Math.round((+13 * Math.sin(a-da))+y);
			prox = (int)Math.round((+13 * Math.cos(a+da))+x);
			proy = (int)-Math.round((+13 * Math.sin(a+da))-y);
			prux = (int)Math.round((+13 * Math.cos(a-da))+x);
			pruy = (int)-Math.round((+13 * Math.sin(a-da))-y);
										
			// These are the two sides parallel to the slide direction; the end sides are added
			// below only when the block is not part of the Grundglied.
			graphics.drawLine(prux,pruy,plux,pluy);
			graphics.drawLine(prox,proy,plox,ploy);
			
			if(currentCaldazo.doPaint_GelenkNamen())
			{
				int nr1,nr2; //number1 and number2; number1 is always the one smaller value!			
				nr1 = Math.min(sgp.getVerbindungsGliedNummer(),sgp.getGliedNummer());
				nr2 = Math.max(sgp.getVerbindungsGliedNummer(),sgp.getGliedNummer());
				
				//find starting position
				sx = (int)Math.round(x + 7 * Math.cos(a+(Math.PI/2)));
				// Name leader: a line perpendicular to the slide direction from 7 to 25 units out,
				// with two strokes from its tip back to 20 units at 0.2 rad either side of the
				// perpendicular, forming an arrowhead at the name end.
				sy = (int)Math.round(y - 7 * Math.sin(a+(Math.PI/2)));
				int xBez = (int)Math.round(x + 25 * Math.cos(a+(Math.PI/2)));
				int yBez = (int)Math.round(y - 25 * Math.sin(a+(Math.PI/2)));
				
				graphics.drawLine(sx,sy,xBez,yBez); //line from connection to name
				graphics.drawLine(xBez,yBez,(int)Math.round(x+20*Math.cos(a+1.37)),(int)Math.round(y-20*Math.sin(a+1.37)));
				graphics.drawLine(xBez,yBez,(int)Math.round(x+20*Math.cos(a+1.77)),(int)Math.round(y-20*Math.sin(a+1.77)));
				// A number below 3 goes first; otherwise the larger number goes first, which is
				// the order paintGelenkName matches. Example: links 5 and 6 give
				// paintGelenkName(6,5), drawn as C.
				if (nr1 < 3 )
				{
					paintGelenkName(nr1,nr2,xBez+2,yBez);
				}
				else 
				{
					paintGelenkName(nr2,nr1,xBez+2,yBez);
				}
			}
			
			if (sgp.isPartOfGrundglied()) // grundglied
			{
				// Grundglied block: hatch strokes 12 units long at angle a+3pi/4 off each side,
				// one at its end and two more 12 and 24 units along it.
				cos_d = (int)Math.round(12 * Math.cos(a+(Math.PI*3/4)));
				sin_d = (int)Math.round(-12 * Math.sin(a+(Math.PI*3/4)));
				graphics.drawLine(prux,pruy,prux-cos_d,pruy-sin_d);
				graphics.drawLine(plox,ploy,plox+cos_d,ploy+sin_d);
				dx = (int)Math.round(-12 * Math.cos(-a));
				dy = (int)Math.round(-12 * Math.sin(-a));
				graphics.drawLine(prux+dx,pruy+dy,prux+dx-cos_d,pruy+dy-sin_d);
				graphics.drawLine(plox-dx,ploy-dy,plox-dx+cos_d,ploy-dy+sin_d);
				dx = (int)Math.round(-24 * Math.cos(-a));
				dy = (int)Math.round(-24 * Math.sin(-a));
				graphics.drawLine(prux+dx,pruy+dy,prux+dx-cos_d,pruy+dy-sin_d);
				graphics.drawLine(plox-dx,ploy-dy,plox-dx+cos_d,ploy-dy+sin_d);				
			}
			else 
			{
				// For a block not on the Grundglied, the end sides close the two parallel sides
				// into a rectangle.
				graphics.drawLine(plux,pluy,plox,ploy);
				graphics.drawLine(prux,pruy,prox,proy);
			}					
		} else {
			paintBedingtesSchubgelenk(sgp);			
		}				
	}

	/**
	 * Draws a link as bars between its joints, taking each joint's getPosition in the link frame,
	 * rotating it by the offset angle and shifting it by the offset. For a Grundglied only the
	 * optional frame axes are drawn. Without an offset, only doPaint_GliedOhneOffset of the
	 * current mechanism is called.
	 */
	public void paint(Glied gg, GelenkListe gpl) 
	{
		double a,da,e,dx,dy;
		double[] entfernung,winkel;
		geometry.Point[] rel_punkte,abs_punkte;
		Class<?>[] classes;
		int anzahl,sx,sy,kox,koy,x,y,c,d,k,i;
		boolean doffset,numberAlreadyWritten;
		double groesste_entfernung;
		double lastWinkel;
		double ddx,ddy;		
			
		
		if(gg.isOffsetVorhanden())
		{
			numberAlreadyWritten = false;
            setGliedColor(gg.getGliedNummer());
			da = gg.getOffsetWinkel();
			dx = gg.getOffsetX();
			dy = gg.getOffsetY();
			// Link frame: two arrows 2 units long, along the offset angle and at 90 degrees to it,
			// each with a head reaching back to 1.8 units at 0.05 rad either side.
			if(currentCaldazo.doPaint_GliedKoSystems())
			{
				sx = convertXToScreenValue(dx);
				sy = convertYToScreenValue(dy);
				kox = convertXToScreenValue(dx+2.0*Math.cos(da));
				koy = convertYToScreenValue(dy+2.0*Math.sin(da));
				graphics.drawLine(sx,sy,kox,koy);
				graphics.drawLine(kox,koy,convertXToScreenValue(dx+1.8*Math.cos(da-0.05)),convertYToScreenValue(dy+1.8*Math.sin(da-0.05)));
				graphics.drawLine(kox,koy,convertXToScreenValue(dx+1.8*Math.cos(da+0.05)),convertYToScreenValue(dy+1.8*Math.sin(da+0.05)));				
				kox = convertXToScreenValue(dx+2.0*Math.cos(da+(Math.PI/2)));
				koy = convertYToScreenValue(dy+2.0*Math.sin(da+(Math.PI/2)));
				graphics.drawLine(sx,sy,kox,koy);
				graphics.drawLine(kox,koy,convertXToScreenValue(dx+1.8*Math.cos(da+(Math.PI/2)-0.05)),convertYToScreenValue(dy+1.8*Math.sin(da+(Math.PI/2)-0.05)));
				graphics.drawLine(kox,koy,convertXToScreenValue(dx+1.8*Math.cos(da+(Math.PI/2)+0.05)),convertYToScreenValue(dy+1.8*Math.sin(da+(Math.PI/2)+0.05)));				
			}
			
			if(gg.isGrundglied()) return;
			
			anzahl = gpl.size();
			classes = new Class<?>[anzahl];
			winkel = new double[anzahl];
			entfernung = new double[anzahl];
			rel_punkte = new geometry.Point[anzahl];
			abs_punkte = new geometry.Point[anzahl];
			doffset = false;
			ddx=0.0;
			ddy=0.0;
			c=0;
			// Collects the class, frame position and absolute position of every joint. Example:
			// offset (1,0), offset angle pi/2 and a joint at (2,0) give angle 0, distance 2 and
			// absolute point (1,2).
			for(Gelenk gp:gpl)
			{
				classes[c] = gp.getClass();
				rel_punkte[c] = gp.getPosition();
				if((rel_punkte[c].getX()!=0.0)||(rel_punkte[c].getY()!=0.0))
				{
					entfernung[c] = rel_punkte[c].getDistanceToPoint00();
					winkel[c] = Math.atan2(rel_punkte[c].getY(),rel_punkte[c].getX());
					abs_punkte[c] = new geometry.Point(Math.cos(winkel[c]+da)*entfernung[c]+dx, Math.sin(winkel[c]+da)*entfernung[c]+dy);
					// If the first joint is not at the frame origin, later angles and distances
					// are measured from it instead, by shifting each frame position by minus the
					// first one; the absolute points keep the unshifted values. Only the first
					// joint decides this.
					if(c==0)
					{						 
						ddx=-rel_punkte[0].getX();
						ddy=-rel_punkte[0].getY();
						doffset=true;
					}					
				}
				else
				{
					abs_punkte[c] = new geometry.Point(dx,dy);
					winkel[c] = 0;
					entfernung[c] = 0;
				}
				// Also applied to the first joint, which ends at distance 0. From here on joint 0
				// is the hub that unmatched joints connect to.
				if(doffset)
				{
					rel_punkte[c] = new geometry.Point(gp.getPosition().getX()+ddx,gp.getPosition().getY()+ddy);
					entfernung[c] = rel_punkte[c].getDistanceToPoint00();
					winkel[c] = Math.atan2(rel_punkte[c].getY(),rel_punkte[c].getX());
				}

				c++;
			}

			lastWinkel = Double.NaN;
			// For each later joint, c counts earlier joints at exactly the same frame position,
			// and d counts how many of those are Drehgelenk.
			for(i=1;i<anzahl;i++)
			{
				c=0;
				d=0;
				for(int j=0;j<anzahl;j++)
				{
					if(rel_punkte[j].equals(rel_punkte[i]))
					{
						if(i>j)
						{
							if(classes[j] == Drehgelenk.class)
							{
								d++;
							}
							c++;
						}
					}						
				}
				// A joint sharing no position with an earlier one links to the farthest joint that
				// is nearer on the same ray from the hub. Joints in a row along one ray therefore
				// form a chain, and a half circle of radius 4 at the inner joint marks the
				// pass-through. Only distances above 0 qualify, so the hub itself is never picked
				// here.
				if (c <= 0) //keine deckungsgleichen punkte
				{
					k=0;
					groesste_entfernung=0;
					for(int j=0;j<anzahl;j++)
					{
						if(winkel[j]==winkel[i])	
						{
							if(entfernung[j]<entfernung[i])
							{
								if(entfernung[j]>groesste_entfernung)
								{
									groesste_entfernung=entfernung[j];
									k=j;
								}
							}
						}
					}
					if(groesste_entfernung>0)
					{
						drawGliedLinie(abs_punkte[k],classes[k],abs_punkte[i],classes[i]);
						graphics.drawArc(convertXToScreenValue(abs_punkte[k].getX())-4, convertYToScreenValue(abs_punkte[k].getY())-4,8,8,(int)Math.round(Math.toDegrees(winkel[k]+da)),-180);
					}
					else //keinen naeheren punkt
					{
						// With no nearer joint on the ray, a bar runs straight from the hub, joint
						// 0, to this joint.
						drawGliedLinie(abs_punkte[0],classes[0],abs_punkte[i],classes[i]);
						if ((!numberAlreadyWritten))
							if (currentCaldazo.doPaint_GliedNummern())
							{
							// The link number is written once, at the middle of the first hub bar,
							// pushed 7 units (10 for two-digit numbers) to the left of the bar
							// direction. With doffset the direction comes from the absolute
							// points; otherwise it is the frame angle plus the offset angle.
							if (doffset)
							{
								a = Math.atan2(abs_punkte[i].getY()-abs_punkte[0].getY(),abs_punkte[i].getX()-abs_punkte[0].getX()); 
								e = abs_punkte[0].getDistanceTo(abs_punkte[i])/2;
							} else { 
								a = winkel[i]+da;
								e = entfernung[i]/2;
							}
							x = convertXToScreenValue(abs_punkte[0].getX()+(e*Math.cos(a)));
							y = convertYToScreenValue(abs_punkte[0].getY()+(e*Math.sin(a)));
							if (gg.getGliedNummer()<10)
							{
								graphics.drawString(""+gg.getGliedNummer(),
		                                    x+(int)Math.round(7*Math.cos(a+(Math.PI/2))) - 3,
		                                    y-(int)Math.round(7*Math.sin(a+(Math.PI/2))) + 5);
							}	
							else
							{
								graphics.drawString(""+gg.getGliedNummer(),
		                                    x+(int)Math.round(10*Math.cos(a+(Math.PI/2))) - 6,
		                                    y-(int)Math.round(10*Math.sin(a+(Math.PI/2))) + 5);
							}
							numberAlreadyWritten = true;
							}
							// Once a previous hub bar exists, a double arc of radius 15 and 14
							// around the hub spans the angle between it and this bar, whether or
							// not numbers are painted. Bars at 0 and 90 degrees with offset angle
							// 0 give an arc from 0 through 90 degrees.
							if(i>1)
							{
								if(!Double.isNaN(lastWinkel))
								{
									x = convertXToScreenValue(abs_punkte[0].getX());
									y = convertYToScreenValue(abs_punkte[0].getY());
									int startWinkel = (int)Math.round(Math.toDegrees(Math.min(winkel[i],lastWinkel)+da));
									int bogenWinkel = (int)Math.round(Math.toDegrees(Math.abs(winkel[i]-lastWinkel)));
									graphics.drawArc(x-15,y-15,30,30,startWinkel,bogenWinkel);
									graphics.drawArc(x-14,y-14,28,28,startWinkel,bogenWinkel);
								}
							}
							lastWinkel = winkel[i];
					}
				}
				else if (((classes[i] == Drehgelenk.class))&&(d>0))
				{
					graphics.drawOval(convertXToScreenValue(abs_punkte[i].getX())-6, convertYToScreenValue(abs_punkte[i].getY())-6,12,12);
				}
			}
			// Fallback when no hub bar was drawn, for example when every joint coincides: the
			// number goes 13 units right of and below the hub.
			if (!numberAlreadyWritten)
				if (currentCaldazo.doPaint_GliedNummern())
                {
					graphics.drawString(""+gg.getGliedNummer(),
	                                    convertXToScreenValue(abs_punkte[0].getX())+13,
	                                    convertYToScreenValue(abs_punkte[0].getY())+13);
                }
		} else currentCaldazo.doPaint_GliedOhneOffset();  
	}

	public void paint(Graphics g)
	{
		PaintableCaldazo[] pg;
		
		// The paint overloads called back by each mechanism read graphics and currentCaldazo, so
		// they may only run inside this call; both are cleared again at the end.
		graphics = (Graphics2D)g;
		graphics.setBackground(Color.white);
		graphics.clearRect(0,0,getWidth(),getHeight());
		graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);						
		
		// Translating before scaling keeps the origin at pixel (xmiddle, ymiddle) at any zoom.
		graphics.translate(xmiddle,ymiddle);
		graphics.scale(zoomFactor/zoomKorrektur,zoomFactor/zoomKorrektur);

		// The background image is placed at its start point, converted like a drawing point, and
		// scaled once more by the zoom ratio. One image pixel is therefore (zoomFactor/50) squared
		// screen pixels wide: 1 at zoom 50 and 4 at 100, growing like the drawing itself.
		if (caldazoUmgebung instanceof Hauptfenster)
		{
			Hauptfenster hf = (Hauptfenster)caldazoUmgebung;
			if (hf.isPaintHintergrund())
				if (hf.getHintergrund() != null)
				{
					geometry.Point p = hf.getHintergrundStart();
					AffineTransform at = new AffineTransform();
			      	at.translate(convertXToScreenValue(p.getX()),convertYToScreenValue(p.getY()));
			      	at.scale(zoomFactor/zoomKorrektur,zoomFactor/zoomKorrektur);
					graphics.drawImage(hf.getHintergrund(),at,null);
				}	
		}
		
		if(useAntialiasing)
		{
			graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		
		if (paintKoordinatensystem == true)
		{
			drawKoordinatensystem();
		}
						
	    // Bounds in drawing units are pixel offsets times zoomKorrektur over zoomFactor squared.
	    // With an 800 by 600 component, origin (400,300) and zoom 50, d is 0.02, so x runs from -8
	    // to 8 and y from -6 to 6. The y maximum uses ymiddle because up is positive. They must be
	    // set before the mechanisms paint, since drawLinie and the pole markers read them.
	    double d = zoomKorrektur / (zoomFactor * zoomFactor);
	    currentX_Max = (getWidth() - xmiddle) * d;
	    currentX_Min = -xmiddle * d;
	    currentY_Max = ymiddle * d;
	    currentY_Min = -(getHeight() - ymiddle) * d;
		
	    if (caldazoUmgebung != null)
	    {
	    	// Mechanisms are painted in array order, later ones over earlier ones, with
	    	// currentCaldazo pointing at the one being painted.
	    	pg = caldazoUmgebung.getCaldazo();
	    	for (int i=0;i<pg.length;i++)
	    	{
	    		currentCaldazo = pg[i];
	    		currentCaldazo.paint(this);
	    	}
	    }
	    currentCaldazo = null;
		graphics = null;
	}
	
	public void paint(Koppelpunkt kp) 
	{
		int x,y;
		
		// Draws nothing unless the point has a fixed position and Koppelkurve painting is on.
		if(kp.isPositionFest() && currentCaldazo.doPaint_Koppelkurve())
		{
			graphics.setColor(kp.getKoppelkurvenFarbe());
			// The curve shape is requested for the current zoom; without a shape, the stored
			// points are plotted one by one.
			KoppelkurvenShape ks = kp.getKoppelkurve(zoomFactor);
			if (ks != null) graphics.draw(ks);
			else {		//no shape: paint single points
			int step = Koppelpunkt.getKoppelkurvenMalStufen();	
			geometry.Point[] kpp = kp.getKoppelpunkte();
			if(kpp != null)
			{
				// Only every step-th point is plotted; null points and points outside the visible
				// bounds of this repaint are skipped.
				for(int i=0;i<kpp.length;i+=step)
				{
					if(kpp[i] != null)
					{
						//not drawing outside!
						geometry.Point p = kpp[i];
						if (!( (p.getX() > currentX_Max) || (p.getX() < currentX_Min) ))
						{
							if (!( (p.getY() > currentY_Max) || (p.getY() < currentY_Min) ))
							{
								x = convertXToScreenValue(p.getX());
								y = convertYToScreenValue(p.getY());
								graphics.drawLine(x,y,x,y);
							}
						}						
					}
				}
			}
			}
			// The filled 6-unit square is drawn after the curve, in link colour rather than the
			// curve colour set above.
			geometry.Point P = kp.getPositionsFestlegung();
	        setGliedColor(kp.getGliedNummer());
	        graphics.fillRect(convertXToScreenValue(P.getX())-3,convertYToScreenValue(P.getY())-3,6,6);
		}
	}

	public void paint(MomentanpolMatrix m)
	{
		// Saved lines are drawn only when the matrix kept them and the mechanism asks for them,
		// each one clipped to the view.
		if ((m.saveLines()) && (currentCaldazo.doPaint_MomentanpolLinien()))
		{
			graphics.setColor(currentCaldazo.getMomemtanpolLinienFarbe());	
			for (Line l:m.getSavedLines())
			{
				drawLinie(l);
			}
		}
		if (currentCaldazo.doPaint_Momentanpole())
		{
		double xap,xam,yap,yam,a;
		int x,y,x1,x2,y1,y2,dx,dy;

		xap = currentX_Max;
		xam = currentX_Min;
		yap = currentY_Max;
		yam = currentY_Min;
		graphics.setColor(currentCaldazo.getMomemtanpolFarbe());
		// Visits each pair i<j once. The label is the two 1-based indices run together, so entry
		// (0,2) reads 13.
		for(int i=0;i<(m.getWidth()-1);i++)
		{
			for(int j=(i+1);j<m.getWidth();j++)
			{
				InstantaneousCentre pov = m.getValue(i,j);
				if(pov != null)
				{
					// A finite pole is a point, drawn as a 4-unit square with its label to the
					// upper right.
					if(pov instanceof geometry.Point)
					{
						x = convertXToScreenValue(((geometry.Point)pov).getX());
						y = convertYToScreenValue(((geometry.Point)pov).getY());
						graphics.drawLine(x,y,x,y);
						graphics.drawRect(x-2,y-2,4,4);
						graphics.drawString(""+(i+1)+(j+1),x+3,y-3);
					}
					else //pole at infinity: mark its direction at the screen margin
					{						
						Line line;
						double value,length;
						// Arrow length of 30 times zoomKorrektur over zoomFactor, which the
						// context scale turns back into 30 screen pixels at any zoom.
						length = 30.0 * zoomKorrektur / zoomFactor;
						line = new Line(new geometry.Point(0.0,0.0),(Vector)pov);
						a = ((Vector)pov).getAngleAsDirected();
						x1=0;x2=0;y1=0;y2=0;dx=0;dy=0;
						// Finds where the line through the origin in the pole direction crosses
						// the border it points away from. For an angle below pi it tries the
						// bottom border, otherwise the top. It then tries the right border for
						// angles between pi/2 and 3pi/2, otherwise the left. The first hit ends
						// the loop; with none, the angle turns by pi and is tried once more. The
						// arrow starts on that border and points along the angle into the view.
						for(int k=0;k<2;k++)
						{
							if(a<Math.PI)
							{
								value = line.getXValueAt(yam);
								if ((value >= xam)&&(value <= xap))
								{
									x1 = convertXToScreenValue(value);
									y1 = convertYToScreenValue(yam);
									x2 = (int)Math.round(x1+(length*Math.cos(a)));
									y2 = (int)Math.round(y1-(length*Math.sin(a)));
									// The label is pulled back along the border by up to 19 units
									// in proportion to the crossing's position, so a crossing near
									// the right edge moves its label left.
									dx = (x2+3)-(int)Math.round(19.0*((value-xam)/(xap-xam)));
									dy = y2-3;
									break;
								}
							}
							else
							{
								value = line.getXValueAt(yap);
								if ((value >= xam)&&(value <= xap))
								{
									x1 = convertXToScreenValue(value);
									y1 = convertYToScreenValue(yap);
									x2 = (int)Math.round(x1+(length*Math.cos(a)));
									y2 = (int)Math.round(y1-(length*Math.sin(a)));
									dx = (x2+3)-(int)Math.round(19.0*((value-xam)/(xap-xam)));
									dy = y2+13;
									break;
								}
							}
							if((a>(Math.PI / 2))&&(a<((3.0*Math.PI) / 2)))
							{
								value = line.getYValueAt(xap);
								if ((value >= yam)&&(value <= yap))
								{
									x1 = convertXToScreenValue(xap);
									y1 = convertYToScreenValue(value);
									x2 = (int)Math.round(x1+(length*Math.cos(a)));
									y2 = (int)Math.round(y1-(length*Math.sin(a)));
									dx = x2-16;
									dy = (y2-3)+(int)Math.round(16.0*((value-yam)/(yap-yam)));
									break;
								}
							}
							else
							{
								value = line.getYValueAt(xam);
								if ((value >= yam)&&(value <= yap))
								{
									x1 = convertXToScreenValue(xam);
									y1 = convertYToScreenValue(value);
									x2 = (int)Math.round(x1+(length*Math.cos(a)));
									y2 = (int)Math.round(y1-(length*Math.sin(a)));
									dx = x2+3;
									dy = (y2-3)+(int)Math.round(16.0*((value-yam)/(yap-yam)));
									break;
								}
							}
							a+=Math.PI;
						}
						// If both passes miss the view, the zero defaults put the marker and label
						// at the origin.
						graphics.drawLine(x1,y1,x2,y2);
						graphics.drawString(""+(i+1)+(j+1),dx,dy);
					}
				}
			}
		}
		}
	}

	public void paint(Organbefestigungspunkt obp) 
	{
		geometry.Point dgp_Point;
		int x,y;
		
		// Only a fixed point is drawn, as a 2-unit circle in its link colour.
		if(obp.isPositionFest())
		{
			setGliedColor(obp.getGliedNummer());
			dgp_Point = obp.getPositionsFestlegung();
			x = convertXToScreenValue(dgp_Point.getX());
			y = convertYToScreenValue(dgp_Point.getY());
	
			graphics.drawOval(x-1,y-1,2,2);
		}
	}

	public void paint(Schubgerade sgp) 
	{
		Line l;
		geometry.Point gsp;
		geometry.Point p_max,p_min;
		double max_e,a;
		int p_max_x,p_min_x,p_max_y,p_min_y; //end points of the line
		int x,y;
		int cos_d,sin_d;	//for offsets
		int dx,dy;
		
		// Drawn only when fixed and its link has an offset; otherwise only its position condition
		// may be drawn, through paintBedingtesSchubgelenk.
		if(sgp.isPositionFest() && sgp.getGlied().isOffsetVorhanden())
		{
			setGliedColor(sgp.getGliedNummer());		
			gsp = sgp.getGleitstein().getPositionsFestlegung().getS();
			l = new Line(sgp.getPositionsFestlegung().getS(),gsp,sgp.getPositionsFestlegung().getD());

			// The guide reaches max_e+1 units ahead of its start S. On the Grundglied it reaches
			// just as far behind S; otherwise it begins at S.
			max_e = sgp.getMaximalLength();
			p_max = l.getPointAtGivenDistanceFromS(max_e+1);
			if (sgp.isPartOfGrundglied())
				p_min = l.getPointAtGivenDistanceFromS(-max_e-1);
			else 
				p_min = l.getS(); 
					
			p_max_x = convertXToScreenValue(p_max.getX());
			p_max_y = convertYToScreenValue(p_max.getY());
			p_min_x = convertXToScreenValue(p_min.getX());
			p_min_y = convertYToScreenValue(p_min.getY());
			a = l.getD().getAngleAsDirected();
			
			// When the Gleitstein sits on a link outside the Grundglied that has an offset, the
			// guide is split to leave 11 units clear on each side of the block centre, so it does
			// not run through the block.
			if ((sgp.getGleitstein().isPartOfGrundglied() == false)&&(sgp.getGleitstein().getGlied().isOffsetVorhanden()))	
			{
				x = convertXToScreenValue(gsp.getX());
				y = convertYToScreenValue(gsp.getY());
				
				int pm1x = (int)Math.round(11*Math.cos(a)+x);
				int pm1y = (int)-Math.round(11*Math.sin(a)-y);
				int pm2x = (int)Math.round(-11*Math.cos(a)+x);
				int pm2y = (int)Math.round(11*Math.sin(a)+y);
								
				graphics.drawLine(pm1x,pm1y,p_max_x,p_max_y);
				graphics.drawLine(pm2x,pm2y,p_min_x,p_min_y);
			} else {
				graphics.drawLine(p_max_x,p_max_y,p_min_x,p_min_y);
			}
						
			if (sgp.isPartOfGrundglied()) // grundglied
			{
				// Grundglied guide: a hatch stroke at angle a-3pi/4 at each end, repeated 10 and
				// 20 units inward.
				cos_d = (int)Math.round(12 * Math.cos(a-((Math.PI*3)/4)));
				sin_d = (int)Math.round(-12 * Math.sin(a-((Math.PI*3)/4)));
				graphics.drawLine(p_min_x,p_min_y,p_min_x-cos_d,p_min_y-sin_d);
				graphics.drawLine(p_max_x,p_max_y,p_max_x+cos_d,p_max_y+sin_d);
				
				dx = (int)Math.round(10 * Math.cos(-a));
				dy = (int)Math.round(10 * Math.sin(-a));
				graphics.drawLine(p_min_x+dx,p_min_y+dy,p_min_x+dx-cos_d,p_min_y+dy-sin_d);
				graphics.drawLine(p_max_x-dx,p_max_y-dy,p_max_x-dx+cos_d,p_max_y-dy+sin_d);
				dx = (int)Math.round(20 * Math.cos(-a));
				dy = (int)Math.round(20 * Math.sin(-a));
				graphics.drawLine(p_min_x+dx,p_min_y+dy,p_min_x+dx-cos_d,p_min_y+dy-sin_d);
				graphics.drawLine(p_max_x-dx,p_max_y-dy,p_max_x-dx+cos_d,p_max_y-dy+sin_d);				
			}	
			else if (sgp.getPositionExzenter() != 0)
			{ 
				// A non-zero Exzenter value gets a quarter arc near the start end. The arc turns
				// by 270 degrees when a positive value meets a guide angle equal, after rounding,
				// to offset angle plus position direction modulo 2pi, or when a negative value
				// meets a different angle.
				if (!(sgp.getPositionExzenter() < 0)==GeoObject.equalRounded(((sgp.getGlied().getOffsetWinkel() + sgp.getPositionDirection()) % Caldazo.MATH_PI2),a))
				{
					a = l.getD().getAngleAsDirected()+(Math.PI * (double)270/(double)180);
				}
				int xx = (int)Math.round(p_min_x-10+15*Math.cos(a+(Math.PI/4)));
				int yy = (int)Math.round(p_min_y-10-15*Math.sin(a+(Math.PI/4)));
				graphics.drawArc(xx,yy,21,21,(int)Math.round(Math.toDegrees(a)+180.0),90);
				
			}
		} else {
		paintBedingtesSchubgelenk(sgp);
		}		
	}

	public void paint(WendekreisUndPol wkp) 
	{
		int x,y,r;		
		
		// Each part is optional: a null wendepol or wendekreis skips only its own drawing. The Kw
		// label sits 6 units inside the circle's left edge.
		if(wkp == null) return;		
		graphics.setColor(Color.GREEN);
		
		if(wkp.wendepol != null)
		{
			x = convertXToScreenValue(wkp.wendepol.getX());
			y = convertYToScreenValue(wkp.wendepol.getY());	

			graphics.drawLine(x,y,x,y);			
			graphics.drawRect(x-2,y-2,4,4);
			graphics.drawString("Wp",x+3,y-3);
		}

		if(wkp.wendekreis != null)
		{			
			r = (int)Math.round(wkp.wendekreis.getR()*zoomFactor);
			x = convertXToScreenValue(wkp.wendekreis.getM().getX());
			y = convertYToScreenValue(wkp.wendekreis.getM().getY());	
			
			graphics.drawOval(x-r,y-r,2*r,2*r);
			graphics.drawString("Kw",x-r+6,y);
		}
	}	

	public void paintAll() 
	{
		// Only schedules an AWT repaint; the drawing happens later in paint(Graphics).
		repaint();
	}

	/**
	 * Draws the position condition of either Schubgelenk kind when it is not drawn as fixed, under
	 * the same conditions as for Drehgelenk. A circle is dashed, as twelve 20-degree arcs every 30
	 * degrees, unlike the solid circle drawn for Drehgelenk. A zero radius draws nothing.
	 */
	private void paintBedingtesSchubgelenk(Schubgelenk sgp)
	{
		PositionsBedingung pb;
		Circle c;
		int x,y,r;		
		
		if ( currentCaldazo.doPaint_GelenkBedingungen() &&
			sgp.isPositionBedingt() &&	
			(sgp.isPositionBeschraenkt() || currentCaldazo.doPaint_GelenkBeschraenkungen()) )
		{
			pb = sgp.getPositionsBedingung();
			if (pb instanceof PositionsBedingungKreis)			
			{
				c = (Circle)pb;
				if (c.getR()==0) return;
				r = (int)Math.round(c.getR()*zoomFactor);
				x = convertXToScreenValue(c.getM().getX())-r;
				y = convertYToScreenValue(c.getM().getY())-r;
				// drawArc takes a bounding box, so r is doubled into the diameter after the corner
				// has been found.
				r*=2;
				setGelenkBedingungenFarbe(sgp.getGliedNummer(),sgp.getVerbindungsGliedNummer());		
				for (int i=0;i<360;i+=30)
				{
					graphics.drawArc(x,y,r,r,i,20);
				}
			} 
			else if (pb instanceof PositionsBedingungLinie)
			{
				setGelenkBedingungenFarbe(sgp.getGliedNummer(),sgp.getVerbindungsGliedNummer());
				drawLinie((Line)pb);
			}
		}
	}
   
	/**
	 * Writes a joint name from two link numbers, or nothing when no rule fits; 64 plus k is the
	 * k-th capital letter. Link 1 with an even n gives letter n/2 followed by 0 (2 gives A0, 4
	 * gives B0). Link 2 with 3 gives A. An even first number with the odd number just below gives
	 * its half as a letter (4,3 gives B). Two odd numbers with the first larger give K_ and both
	 * (5,3 gives K_53).
	 */
	private void paintGelenkName(int nr1,int nr2,int x,int y)
	{
		if (nr1 == 1) //Grundglied
		{
			if (nr2 % 2 == 0) 
			graphics.drawString(Character.toString((char)(64+(nr2/2)))+"0",x,y);
		}
		else
		if (nr1 == 2)  //Grundglied
		{				   
			if (nr2 == 3)
			graphics.drawString("A",x,y);
		} else
		{
			if ((nr1 % 2 == 0) && (nr2 == nr1 - 1))
				graphics.drawString(Character.toString((char)(64+(nr1/2))),x,y);
			else
			if ((nr1 % 2 != 0) && (nr2 % 2 != 0) && (nr2 < nr1))
				graphics.drawString("K_"+nr1+""+nr2,x,y);
		}
	}
	
	public void  setAntialiasing(boolean b)
	{
		useAntialiasing = b;		
	}
	
	public void setDefaultErrorColor(Color c)
	{
		errorColor = c;
	}
	
	public void setDefaultNormalColor(Color c)
	{
		normalColor = c;
	}
	
	public void setDefaultSystemColor(Color c)
	{
		systemColor = c;
	}
	
	/**
	 * Uses the user colour for the pair of link numbers when that is enabled and set, else the
	 * error colour. Only valid while a mechanism is being painted.
	 */
	private void setGelenkBedingungenFarbe(int gNr1,int gNr2)
	{
		if(currentCaldazo.doPaint_GelenkBedingungenUserFarben()) //returns true, if available
        {
            Color c = currentCaldazo.getPositionsBedingungenUserFarben(gNr1,gNr2);
            if(c != null) graphics.setColor(c);
            else graphics.setColor(errorColor); 
        } else
        {
            graphics.setColor(errorColor);
        }
	}

	/**
	 * Uses the user colour for the link number when enabled and set, else the normal colour.
	 */
	private void setGliedColor(int gNr)
    {
        if(currentCaldazo.doPaint_GliedUserFarben())
        {
            Color c = currentCaldazo.getGliedUserFarbe(gNr);
            if(c != null) graphics.setColor(c);
            else graphics.setColor(normalColor);
        } else
        {
        	graphics.setColor(normalColor);       
        }
    }

	/**
	 * Clamps the origin to 1..width-1 and 1..height-1: on an 800-wide component, -5 and 0 become
	 * 1, and 805 becomes 799.
	 */
	private void setMiddlePoint(int x,int y)
	{		
		if (x<=0) xmiddle = 1;
		else if (x>=this.getSize().width) xmiddle = getSize().width -1;
		else xmiddle = x;

		if (y<=0) ymiddle = 1;
		else if (y>=this.getSize().height) ymiddle = getSize().height -1;
		else ymiddle = y;
	}
	
	public void setPaint_Koordinatensystem(boolean b)
	{
		paintKoordinatensystem = b;
	}
	
	/**
	 * Clamps to 12..300: a request of 5 gives 12, and 400 gives 300. An unchanged value returns at
	 * once.
	 */
	private void setZoomFactor(int z)
	{
		if (z==zoomFactor) return;
		else if (z<12) zoomFactor = 12;
		else if (z>300) zoomFactor = 300;
		else zoomFactor = z;
	}
}
