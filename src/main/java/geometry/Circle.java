package geometry;

import geometry.exceptions.UndefinedCircleException;
import geometry.exceptions.UndefinedLineException;

/**
 * Ein Kreistyp zur Darstellung einer Kreislinie, definiert durch den "Mittelpunkt", das ist der Mittelpunkt des "Kreises"
 * und den nicht-negativen Radius.
 *
 */

public class Circle	extends GeoObject
{		
	private Point m;
	private double r;
	
	
	/**
	 * Standardkonstruktor
	 * @param m Mittelpunkt
	 * @param r Länge des Radius (es wird der Betrag verwendet)
	 */
	public Circle(Point m, double r)
	{
		if(m == null)
		{
			throw new NullPointerException();
		}
		if((Double.isInfinite(r)) || (Double.isNaN(r)))
		{
			throw new ArithmeticException();
		}
		
		this.m = m;
		// The radius is stored as its absolute value, so r is never negative and -2 gives the same
		// circle as 2.
		this.r = Math.abs(r);
	}
	
	
	/**
	 * Konstruiert einen Kreis als Umkreis eines beliebigen Dreiecks
	 * @param p1 Punkt eins auf der Umkreislinie
	 * @param p2 Punkt zwei auf der Umkreislinie
	 * @param p3	Punkt drei auf der Umkreislinie
	 * @throws UndefinedCircleException falls zwei Punkte zusammenfallen oder kein Umkreismittelpunkt existiert.
	 */
	public Circle(Point p1, Point p2, Point p3)	throws UndefinedCircleException
	{
		Line ms1, ms2;
		try
		{
			//Mittelsenkrechte zu p1p2
			ms1 = p1.perpendicularBisector(p2);
			
			//Mittelsenkrechte zu p1p3
			ms2 = p1.perpendicularBisector(p3);
			
			//Mittelsenkrechte zu p2p3
			ms2 = p2.perpendicularBisector(p3);
		}
		catch (UndefinedLineException e)
		{
			// All bisectors are built before the centre is sought, so any coincident pair,
			// including p1 and p3, ends here.
			throw new UndefinedCircleException(e);
		}

		//Umkreismittelpunkt = Mittelsenkrechtenschnittpunkt
		m = ms1.intersectingPoint(ms2);

		// Collinear points give parallel bisectors, which never meet, so no circumcircle exists.
		if(m == null)
		{
			throw new UndefinedCircleException();
		}
		
		//Umkreisradius = Entfernung von p1 zu m = Entfernung von p2 zu m = Entfernung von p3 zu m
		r = m.getDistanceTo(p1);

		if((Double.isInfinite(r)) || (Double.isNaN(r)))
		{
			throw new ArithmeticException();
		}
	}
	
	
	/**
	 * Überprüft, ob ein Punkt auf der Kreislinie dieses Kreises liegt
	 * @param other Der Punkt
	 * @return true wenn der Punkt auf der Kreislinie liegt
	 */
	public boolean contains(Point other)
	{
		// "On the circle" means the distances are equal after GeoObject.round, within the
		// configured accuracy.
		if(equalRounded(r, other.getDistanceTo(m)))
		{
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Überprüft, ob dieser Kreis mit einem anderen Kreis deckungsgleich ist
	 * @param other Der andere Kreis
	 * @return true, wenn beide Kreise übereinstimmen
	 */
	public boolean equals(Circle other)
	{
		// This overloads equals rather than overriding it, so equals(Object) still compares
		// identity.
		if(m.equals(other.m) && equalRounded(r,other.r))
		{
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Ermittelt, welcher Punkt der Kreislinie am nächsten an einem gegebenen Punkt ist.
	 * @param other Der gegebene Punkt
	 * @return Der nächste Punkt der Kreislinie zu dem gegebenen Punkt
	 */
	public Point getClosestPointOfCircle(Point other)
	{
		Line mP;
		GeoObject go;
		
		//Errechnet den Kreis/Kreislinie-Schnittpunkt, der am nächsten an dem gegebenen Punkt ist
		try
		{
			// This throws when other coincides with the centre. Every circle point is then equally
			// close, and the angle-0 point is returned below.
			mP = new Line(m, other);
			
			go = intersect(mP);
			
			if(go instanceof TwoPoints)
			{
				TwoPoints go_twopoints = (TwoPoints) go;
				
				// On equal distances p2 is returned.
				if(go_twopoints.p1.getDistanceTo(other) < go_twopoints.p2.getDistanceTo(other))
				{
					return go_twopoints.p1;
				}
				else
				{
					return go_twopoints.p2;
				}
			}
		}
		catch (UndefinedLineException e)
		{
		}
		
		//In jedem anderen Fall wird der Punkt beim Winkel 0 zurückgegeben
		return getPointAtGivenAngle(0.0);		
	}
	
	
	/**
	 * Getter für m
	 * @return m Der Mittelpunkt des Kreises
	 */
	public Point getM()
	{
		return m;
	}

	
	/**
	 * Berechnet den Punkt auf der Kreislinie im gegebenen Winkel
	 * @param angle Der gegebene Winkel (im Bogenmaß)
	 * @return Kreislinienpunkt
	 */
	public Point getPointAtGivenAngle(double angle)
	{
		// Angle 0 gives (m.x + r, m.y).
		return new Point((m.getX()+r*Math.cos(angle)),(m.getY()+r*Math.sin(angle)));
	}
	
	
	/**
	 * Getter für r
	 * @return r Der Radius des Kreises
	 */
	public double getR()
	{
		return r;
	}
	
	
	/**
	 * Schneidet diesen Kreis mit einem anderen Kreis
	 * @param other Der andere Kreis
	 * @return dieser Kreis, wenn beide deckungsgleich sind, sonst die Schnittpunkte
	 */
	public GeoObject intersect(Circle other)
	{
		if(equals(other))
		{
			return this;
		}
		else
		{
			return intersectingPoints(other);
		}
	}

	
	/**
	 * Schneidet diesen Kreis mit einer Linie
	 * @param other Die Linie
	 * @return Die Schnittpunkte oder null
	 */
	public GeoObject intersect(Line other)
	{
		return other.intersect(this);
	}

	
	/**
	 * Berechnet die Schnittpunkte dieses Kreises mit einem anderen Kreis
	 * @param other Der andere Kreis
	 * @return Jegliches von {@link Point}, {@link TwoPoints} oder null, wenn die Kreise keinen Schnittpunkt haben
	 */
	public GeoObject intersectingPoints(Circle other)
	{
		double dc;
		// A zero radius makes this circle a single point. Two such circles yield null even with
		// equal centres; intersect() catches that case first through equals.
		if(equalRounded(r,0))
		{
			if(equalRounded(other.r,0))
			{
				return null;
			}
			else
			{
				if(other.contains(m))
				{
					return m;
				}
				else
				{
					return null;
				}
			}
		}
				
		dc = m.getDistanceTo(other.m);

		// Nur wenn sich die Kreise berühren oder schneiden, gibt es Schnittpunkte
		if((!lessRounded((r+other.r),dc)) && (!lessRounded((dc+Math.min(r,other.r)),Math.max(r,other.r))))
		{
			Line m1m2;
			try
			{
				// Unequal concentric circles have dc zero, and no line joins their centres.
				m1m2 = new Line(m,other.m);
			}
			catch (UndefinedLineException e)
			{
				return null;
			}
			
			//Zwei Kreise berühren sich von außen
			if(equalRounded((r + other.r),dc))
			{
				// The direction of m1m2 has length dc, so t = r/dc lies r units from m. Example: r
				// 2, other.r 3, dc 5 gives t 0.4.
				return m1m2.getPointAtGivenParameterT((r)/(dc));
			}

			//Zwei Kreise berühren sich innen
			if(equalRounded(Math.abs(r - other.r),dc))
			{
				if(r < other.r)
				{
					// The contact lies behind m. Example: r 2, other.r 5, dc 3 gives t -2/3, which
					// is 2 units from m and 5 from other.m.
					return m1m2.getPointAtGivenParameterT((-1.0*(r))/(dc));
				}
				else
				{
					// The contact lies beyond other.m. Example: r 5, other.r 2, dc 3 gives t 5/3.
					return m1m2.getPointAtGivenParameterT(1+((other.r)/(dc)));
				}
			}

			// The law of cosines gives the angles at each centre between the centre line and an
			// intersection. Example: r 3, other.r 4, dc 5 gives cos alpha 0.6 and cos beta 0.8.
			double alpha = Math.acos(((other.r*other.r)-(r*r)-(dc*dc))/(-2.0*r*dc));
			double beta = Math.acos(((r*r)-(other.r*other.r)-(dc*dc))/(-2.0*other.r*dc));
			
			// Rounding in the checks above can leave an acos argument just outside -1..1.
			if((Double.isNaN(alpha) || (Double.isNaN(beta))))
			{
				return null;
			}
			
			// Rays turned to opposite sides of the centre line meet once on each side: ga on one
			// side, gb on the other.
			Line ga1 = new Line(m1m2, m, alpha);
			Line ga2 = new Line(m1m2, other.m, -1.0*beta);
			
			Line gb1 = new Line(m1m2, m, -1.0*alpha);
			Line gb2 = new Line(m1m2, other.m, beta);
			
			Point SP1 = ga1.intersectingPoint(ga2);
			Point SP2 = gb1.intersectingPoint(gb2);
			
			if((SP1 == null) || (SP2 == null))
			{
				return null;
			}
			
			return new TwoPoints(SP1,SP2);
		}

		return null;
	}
	

	/**
	 * Standardmethode, die eine String-Repräsentation eines Kreisobjektes zurückgibt
	 * 
	 * Format: Circle [m; r: r]
	 */
	public String toString()
	{		
		return "Circle ["+m.toString()+"; r: "+r+"]";
	}
}
