package geometry;

/**
 * Zwei in keiner Form sortierte Punkte
 *
 */

public class TwoPoints	extends GeoObject
{
	/**
	 * p1 einer der Punkte
	 */
	public final Point p1;
	
	/**
	 * p2 der zweite Punkt
	 */
	public final Point p2;
	
	/**
	 * Standardkonstruktor
	 * @param p1 Punkt #1
	 * @param p2 Punkt #2
	 */
	public TwoPoints(Point p1, Point p2)
	{
		// Both points are required; null is rejected before either final field is set.
		if((p1 == null)||(p2 == null))
		{
			throw new NullPointerException();
		}
			
		this.p1 = p1;
		this.p2 = p2;
	}
	
	/**
	 * Standardmethode, die eine String-Repräsentation eines Objektes der TwoPoints-Klasse zurückgibt
	 * 
	 * Format:
	 * TwoPoints {p1; p2}
	 */
	public String toString()
	{
		return "TwoPoints {"+p1.toString()+"; "+p2.toString()+"}";
	}
}
