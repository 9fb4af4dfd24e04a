package geometry;

import geometry.exceptions.UndefinedLineException;

/**
 * Ein Punkt in der Ebene, definiert durch seine X- und Y-Koordinate.
 *
 */
public class Point extends GeoObject
{
	/**
	 * Die X-Koordinate
	 */
	private double x;
	
	/**
	 * Die Y-Koordinate
	 */
	private double y;
	
	
	/**
	 * Konstruiert einen Punkt mit den gegebenen Koordinaten
	 * 
	 * @param x X-Koordinate
	 * @param y Y-Koordinate
	 */
	public Point(double x, double y)
	{
		if((Double.isNaN(x)) || (Double.isNaN(y)) || (Double.isInfinite(x)) || (Double.isInfinite(y)))
		{
			throw new ArithmeticException();
		}
		
		this.x = x;
		this.y = y;
	}
	
	
	/**
	 * Stellt fest, ob dieser Punkt mit einem anderen Punkt (innerhalb der Rundungsgenauigkeit) übereinstimmt
	 * 
	 * @param other Der andere Punkt
	 * @return true wenn beide Punkte übereinstimmen, sonst false
	 */
	public boolean equals(Point other)
	{
		if(equalRounded(x, other.x) && equalRounded(y, other.y))
		{
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Berechnet die euklidische Entfernung zu einem anderen Punkt
	 * 
	 * @param other Der andere Punkt
	 * @return Die Entfernung
	 */
	public double getDistanceTo(Point other)
	{
		return Math.hypot(other.x-x, other.y-y);
	}
	
	
	/**
	 * Berechnet die euklidische Entfernung zum Ursprung (0; 0)
	 * 
	 * @return Die Entfernung
	 */
	public double getDistanceToPoint00()
	{
		return Math.hypot(x, y);
	}
	
	
	/**
	 * Getter für die X-Koordinate
	 */
	public double getX()
	{
		return x;
	}
	
	
	/**
	 * Getter für die Y-Koordinate
	 */
	public double getY()
	{
		return y;
	}
	
	
	/**
	 * Berechnet die Mittelsenkrechte der Strecke von diesem Punkt zu einem anderen Punkt
	 * 
	 * @param other Der andere Punkt
	 * @return Die Mittelsenkrechte, ihr Ursprungspunkt ist der Mittelpunkt der Strecke
	 * @throws UndefinedLineException falls beide Punkte zusammenfallen
	 */
	public Line perpendicularBisector(Point other) throws UndefinedLineException
	{
		//Die Strecke selbst, wirft falls die Punkte zusammenfallen
		Line strecke = new Line(this, other);
		
		return new Line(strecke, strecke.getPointAtGivenParameterT(0.5), Math.PI/2);
	}
	
	
	/**
	 * Standardmethode, welche String-Repräsentation dieses Punktobjektes zurückgibt
	 * 
	 * Format: Point (x; y)
	 */
	public String toString()
	{
		return "Point ("+x+"; "+y+")";
	}
}
