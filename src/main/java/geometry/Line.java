package geometry;

import geometry.exceptions.UndefinedLineException;
import geometry.exceptions.UndefinedVectorException;

/**
 * Ein Linientyp, definiert durch einen Ursprungspunkt und einen Richtungsvektor.
 *
 */

public class Line extends GeoObject
{	
	/**
	 * Vektor der die Richtung und Länge dieser Gerade angibt
	 */
	private Vector d;
	
	/**
	 * Ursprungspunkt
	 */
	private Point s;
	
	
	/**
	 * Konstruiert eine Linie mit einer anderen vorgegebenen Linie, einem Ursprungspunkt und der veränderten Richtung der Linie
	 * @param other Die andere Linie
	 * @param startpoint Der neue Ursprungspunkt
	 * @param angleChange Der veränderte Winkel
	 */
	public Line(Line other, Point startpoint, double angleChange)
	{
		if(startpoint == null)
		{
			throw new NullPointerException();
		}
		
		s = startpoint;

		// The new direction is a unit vector, so the length of other.d is dropped. Parameter t
		// then measures plain distance.
		d = new Vector((other.d.getAngleAsDirected() + angleChange));
	}	
	

	/**
	 * Konstruiert eine Linie mit Hilfe von zwei Punkten, sodass der Ursprungspunkt an "start" positioniert wird
	 * @param start Ursprungspunkt
	 * @param end Anderer Punkt
	 * @throws UndefinedLineException falls die zwei Punkte an der selben Stelle sind
	 */
	public Line(Point start, Point end) throws UndefinedLineException
	{
		//s ist der Punkt, von dem aus d angetragen wird
		s = start;

		// Vector throws when the length rounds to zero, that is, when the points coincide within
		// the accuracy.
		try
		{
			//d zeigt von s nach end
			d = new Vector((end.getX()-s.getX()),(end.getY()-s.getY()));
		}
		catch (UndefinedVectorException e)
		{
			//Wird von Vector geworfen wenn Vektor nicht definiert ist
			throw new UndefinedLineException(e);
		}
	}
	

	/**
	 * Konstruiert eine Linie mit einem Ursprungspunkt und einem Punkt, der auf der Linie liegt.
	 * @param start Ursprungspunkt
	 * @param end Anderer Punkt
	 * @param dv Ersatz-Richtungsvektor, falls beide Punkte zusammenfallen
	 */
	public Line(Point start, Point end, Vector dv)
	{
		s = start;
		
		try
		{
			d = new Vector((end.getX()-s.getX()),(end.getY()-s.getY()));
		}
		catch (UndefinedVectorException e)
		{
			// The fallback direction is consulted only when the points coincide.
			if(dv == null)
			{
				throw new NullPointerException();
			}
			
			d = dv;
		}
	}
	
	
	/**
	 * Konstruiert eine Linie mit einem Ursprungspunkt und einem Richtungsvektor
	 * @param point Ursprungspunkt
	 * @param direction Richtungsvektor
	 */
	public Line (Point point, Vector direction)
	{
		s = point;
		d = direction;
		
		if((d == null) || (s == null))
		{
			throw new NullPointerException();
		}
	}
	
	/**
	 * Konstruiert eine Linie mit einem Ursprungspunkt und einem Richtungsvektor (Parameter in umgekehrter Reihenfolge zu {@link #Line(Point, Vector)})
	 */
	public Line (Vector direction, Point point)
	{
		s = point;
		d = direction;
		
		if((d == null) || (s == null))
		{
			throw new NullPointerException();
		}
	}
	
	
	/**
	 * Prüft, ob der Punkt p auf dieser Linie liegt
	 */
	public boolean contains(Point p)
	{
		// Checked first because Line(s, p) cannot be built for coincident points.
		if(p.equals(s))
		{
			return true;
		}
		
		Line temp;
		try
		{
			temp = new Line(s, p);
			// p lies on the line exactly when the direction from s to p is parallel to d.
			return isParallelTo(temp);
		}
		catch (UndefinedLineException e)
		{
			return false;
		}
	}
	
	/**
	 * Gibt den kleineren Winkel (höchstens PI/2) zwischen dieser Linie und der vorgegebenen Linie zurück
	 * @param other Die andere Linie
	 * @return Der Winkel
	 */
	public double getAngleBetween(Line other)
	{
		double angleThis = d.getAngleAsUndirected();
		double angleOther = other.d.getAngleAsUndirected();
		
		// Undirected angles lie in 0..PI, so the difference is folded onto 0..PI/2. Example: 0.1
		// and 3.0 give 2.9, folded to about 0.24.
		double Winkel = Math.max(angleThis,angleOther)-Math.min(angleThis,angleOther);
		
		if(Winkel > (Math.PI/2))
		{
			Winkel = Math.PI-Winkel;
		}
		
		return Winkel;
	}
	
	
	/**
	 * Berechnet den Winkel (modulo PI) von dieser Linie zu einem anderen Linienobjekt
	 * @param other Die andere Linie
	 * @return Der Winkel, der zwischen diesen zwei Linien liegt. 
	 */
	public double getAngleFromThisTo(Line other)
	{
		// The difference lies in -PI..PI; adding PI keeps % non-negative. Example: this 2.0, other
		// 0.5 gives 1.64.
		return (((other.d.getAngleAsUndirected()-d.getAngleAsUndirected())+Math.PI) % (Math.PI));
	}
		
	
	/**
	 * Getter für d
	 */
	public Vector getD()
	{
		return d;
	}
	
	/**
	 * Gibt das Linienobjekt als Parallele zu der aktuellen Linie mit der Entfernung "dis" zurück.
	 * 
	 * @param dis Entfernung zur originalen Linie
	 * @return Die parallele Linie
	 */

	public Line getParallelLineInDistance(double dis)
	{
		// The helper points PI/2 counterclockwise from d, so positive dis shifts left of d and
		// negative dis shifts right.
		Line t = new Line(this, s, Math.PI/2);

		return new Line(this, t.getPointAtGivenDistanceFromS(dis), 0.0);
	}
	
	
	/**
	 * Gibt den Punkt zurück, der von s aus in Richtung von d die gegebene Entfernung hat
	 * 
	 * @param distance - Die von s entfernte Distanz des neuen Punktes
	 * @return Der entstandene Punkt
	 */	
	public Point getPointAtGivenDistanceFromS(double distance)
	{
		if((Double.isNaN(distance)) || (Double.isInfinite(distance)))
		{
			throw new ArithmeticException();
		}
		
		// Only the angle of d is used, so distance is in true units whatever the length of d.
		return new Point((s.getX()+(Math.cos(d.getAngleAsDirected())*(distance))), s.getY()+(Math.sin(d.getAngleAsDirected())*(distance)));
	}

	
	/**
	 * Zurückgegeben wird der Punkt, der auf der besagten Linie liegt, mit dem Parameter t
	 * @param t Der vorgegebene Parameter
	 * @return Der Punkt auf der besagten Linie
	 */
	public Point getPointAtGivenParameterT (double t)
	{
		if((Double.isNaN(t)) || (Double.isInfinite(t)))
		{
			throw new ArithmeticException();
		}
		
		// t scales d itself: t = 1 gives s + d, and t = 0.5 gives the midpoint.
		return new Point ((s.getX()+t*d.getDx()),(s.getY()+t*d.getDy()));
	}
	
	
	/**
	 * Getter für s
	 */
	public Point getS()
	{
		return s;
	}
	
	
	/**
	 * Gibt einen X-Wert der Linie in Korrelation mit y zurück
	 * @param y y-Wert in Korrelation
	 * @return x-Wert auf der Linie
	 */
	public double getXValueAt(double y)
	{
		// Horizontal lines have no single x for a given y.
		if(equalRounded(d.getDy(),0))
		{
			return Double.NaN;
		}
		else
		{
			return (s.getX()+d.getDx()*((y-s.getY())/d.getDy()));
		}
	}
	
	/**
	 * Gibt einen Y-Wert der Linie in Korrelation mit x zurück
	 * @param X x-Wert in Korrelation
	 * @return y-Wert auf der Linie
	 */
	
	public double getYValueAt(double X)
	{
		// Vertical lines have no single y for a given x.
		if(equalRounded(d.getDx(),0))
		{
			return Double.NaN;
		}
		else
		{
			return (s.getY()+d.getDy()*((X-s.getX())/d.getDx()));
		}
	}
	
	
	/**
	 * Berechnet die Schnittpunkte dieser Linie mit einem Kreis
	 * @param other Der Kreis
	 * @return Jegliches von {@link Point}, {@link TwoPoints} oder null, wenn sich Linie und Kreis nicht schneiden
	 */
	public GeoObject intersect(Circle other)
	{
		//abkürzung für d.x
		double dx = d.getDx();
		//d.y abkürzung
		double dy = d.getDy();
		
		//Steht für s minus M
		double smx = s.getX()-other.getM().getX();
		double smy = s.getY()-other.getM().getY();
		
		//Steht für d(s-m)
		double dsxy = dx*smx+dy*smy;
		//Steht für dd
		double dxy = dx*dx+dy*dy;
		
		//Steht für r
		double rcr = other.getR();
		
		//Diskriminante: 4*((dsxy)²-dd((smx)²+(smy)²-r²))
		double D = 4*((dsxy*dsxy)-dxy*(((smx*smx)+(smy*smy))-(rcr*rcr)));
		
		// Solves dd*t² + 2*dsxy*t + (|s-m|² - r²) = 0. The zero test comes before the sign test so
		// that tiny negative D from rounding counts as a tangent. Example: s (0,0), d (1,0), m
		// (3,0), r 1 gives D 4 and t 4 and 2.
		if(equalRounded(D,0))
		{
			return getPointAtGivenParameterT((-1.0*dsxy)/(dxy));
		}
		else
		{
			if(D < 0)
			{
				return null;
			}
			else
			{
				return new TwoPoints(getPointAtGivenParameterT(((-2.0*dsxy)+Math.sqrt(D))/(2.0*dxy)),getPointAtGivenParameterT(((-2.0*dsxy)-Math.sqrt(D))/(2.0*dxy)));
			}
		}
	}
	
	
	/**
	 * Schneidet diese Linie mit einer anderen Linie
	 * @param other Die andere Linie
	 * @return diese Linie, wenn beide deckungsgleich sind, sonst der Schnittpunkt oder null
	 */
	public GeoObject intersect(Line other)
	{
		// Coincident lines return this line instead of a point.
		if(isIdenticalWith(other))
		{
			return this;
		}
		else
		{
			return intersectingPoint(other);
		}
	}
	
	
	/**
	 * Berechnet den Schnittpunkt dieser Linie mit einer anderen
	 * @param other - Die andere Linie
	 * @return Der Schnittpunkt oder null, wenn die Linien parallel sind
	 */
	public Point intersectingPoint(Line other)
	{
		if(isParallelTo(other))
		{
			return null;
		}
		
		// Cramer's rule for s + t*d = other.s + u*other.d. The parallel check keeps the
		// denominator nonzero. Example: s (0,0), d (1,0), other.s (2,-1), other.d (0,1) gives t 2,
		// the point (2,0).
		return getPointAtGivenParameterT((((s.getX()-other.s.getX())*other.d.getDy())-((s.getY()-other.s.getY())*other.d.getDx()))/((d.getDy()*other.d.getDx())-(d.getDx()*other.d.getDy())));
	}
	
	
	/**
	 * Stellt fest, ob sich dieses Linienobjekt mit einem anderen Linienobjekt deckt
	 * @param other - Die andere Linie
	 * @return true, wenn die Linien deckungsgleich sind
	 */
	public boolean isIdenticalWith(Line other)
	{
		// Parallel lines coincide once they share one point, here other.s.
		if(isParallelTo(other) && contains(other.s))
		{
			return true;
		}
		
		return false;
	}
	

	/**
	 * Stellt fest, ob dieses Linienobjekt parallel zu einem anderen Linienobjekt liegt
	 * @param other Eine andere Linie
	 * @return true wenn sie parallel zueinander sind
	 */
	public boolean isParallelTo(Line other)
	{
		return d.isParallel(other.d);
	}
	
	
	/**
	 * Standardmethode, welche String-Repräsentation dieses Linienobjektes zurückgibt
	 * 
	 * Format: Line [s; d]
	 */
	public String toString()
	{
		return "Line ["+s.toString()+"; "+d.toString()+"]";
	}
}
