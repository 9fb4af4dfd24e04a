package geometry;

import geometry.exceptions.UndefinedVectorException;

/**
 * Ein Richtungsvektor, definiert durch die kardinalen Änderungen in X und Y. Der gerichtete Winkel wird wie am
 * Einheitskreis gemessen und liegt im Bereich von 0 bis unter 2*PI.
 *
 */
public class Vector extends GeoObject
{
	/**
	 * Die kardinale Änderung in X
	 */
	private double dx;
	
	/**
	 * Die kardinale Änderung in Y
	 */
	private double dy;
	
	/**
	 * Der gerichtete Winkel (siehe {@link Vector})
	 */
	private double angle_directed =Double.NaN;
	
	/**
	 * Der "ungerichtete" Winkel, also der gerichtete Winkel modulo PI
	 */
	private double angle_undirected;
	
	
	/**
	 * Konstruiert einen Einheitsvektor mit dem gegebenen Richtungswinkel
	 * @param angle Der gegebene Winkel
	 */
	public Vector(double angle)
	{
		if((Double.isNaN(angle)) || (Double.isInfinite(angle)))
		{
			throw new ArithmeticException();
		}
		
		// The result has length 1, whatever angle is passed.
		dx = Math.cos(angle);
		dy = Math.sin(angle);
		
		//Wir beschränken den Winkel auf 0 bis 360°
		while(angle < 0.0)
		{
			angle = angle+2*Math.PI;
		}
		
		// Negative angles are lifted first because Java's % keeps the sign. Example: -PI/2 gives
		// 3PI/2, and 5PI gives PI.
		angle_directed = angle%(2*Math.PI);
		
		setAngleUndirected();
	}
	
	
	/**
	 * Konstruiert einen Vektor mit den gegebenen kardinalen/direkten X und Y Werten
	 * 
	 * @param Dx - Kardinale Änderung in X
	 * @param Dy - Kardinale Änderung in Y
	 * @throws UndefinedVectorException wenn der Vektor die Länge 0 hat
	 */
	public Vector(double Dx, double Dy) throws UndefinedVectorException
	{
		if((Double.isNaN(Dx)) || (Double.isNaN(Dy)) || (Double.isInfinite(Dx)) || (Double.isInfinite(Dy)))
		{
			throw new ArithmeticException();
		}
		
		dx = Dx;
		dy = Dy;
		
		// A length that rounds to zero is rejected. At Accuracy 8 with normalized rounding, that
		// is below about 5e-10.
		if(equalRounded(this.getLength(),0))
		{
			throw new UndefinedVectorException();
		}
		
		// The directed angle must be set first; the undirected angle is derived from it.
		setAngleDirected();
		setAngleUndirected();
	}

	
	/**
	 * Stellt fest, ob dieser Vektor der gleiche zu einem vorgegebenen Vektor ist (also dieselbe Ausrichtung
	 * und Länge hat).
	 * 
	 * @param other Ein vorgegebener Vektor
	 * @return true wenn diese Vektoren übereinstimmen, sonst false
	 */
	public boolean equals(Vector other)
	{
		if(equalRounded(other.getLength(), this.getLength()) && isSameDirection(other))
		{
			return true;
		}
		
		return false;
	}

	
	/**
	 * Getter für den gerichteten Winkel {@link #angle_directed}
	 * @return angle_directed
	 */
	public double getAngleAsDirected()
	{
		return angle_directed;
	}
	
	
	/**
	 * Getter für den ungerichteten Winkel {@link #angle_undirected}
	 * @return angle_undirected
	 */
	public double getAngleAsUndirected()
	{
		return angle_undirected;
	}


	/**
	 * Getter für die kardinale Änderung in X
	 */
	public double getDx()
	{
		return dx;
	}

	
	/**
	 * Getter für die kardinale Änderung in Y
	 */
	public double getDy()
	{
		return dy;
	}

	
	/**
	 * Berechnet die Länge dieses Vektors
	 * 
	 * Nutzt die euklidische Länge
	 * 
	 * @return Die Länge des Vektors
	 */
	public double getLength()
	{
		return Math.sqrt((dx*dx)+(dy*dy));
	}

	/**
	 * Stellt fest, ob dieser Vektor parallel zu einem anderen ist
	 * 
	 * Dies wird überprüft, indem die ungerichteten Winkel der beiden Vektoren betrachtet werden
	 * 
	 * @param d Der andere Vektor
	 * @return true, wenn die Vektoren parallel zueinander sind
	 */
	public boolean isParallel(Vector d)
	{
		// Undirected angles lie in 0..PI, so an angle just below PI is parallel to one at 0.
		return equalRounded(d.getAngleAsUndirected(), this.getAngleAsUndirected())
			|| equalRounded(Math.abs(d.getAngleAsUndirected() - this.getAngleAsUndirected()), Math.PI);
	}
	

	/**
	 * Stellt fest, ob dieser Vektor derselben Richtung wie ein anderer Vektor gleicht
	 * @param d Ein anderer gegebener Vektor
	 * @return true, wenn beide in gleicher direkter Richtung
	 */
	public boolean isSameDirection(Vector d)
	{
		// Directed angles lie in 0..2PI, so an angle just below 2PI has the direction of 0.
		return equalRounded(d.getAngleAsDirected(), this.getAngleAsDirected())
			|| equalRounded(Math.abs(d.getAngleAsDirected() - this.getAngleAsDirected()), 2*Math.PI);
	}


	/**
	 * Setzt den gerichteten Winkel {@link #angle_directed} basierend auf den kardinalen Deltas dx, dy
	 */
	private void setAngleDirected()
	{
		double angle;
		
		// dx of exactly 0 is handled apart to avoid dividing by zero in atan(dy/dx).
		if(dx == 0)
		{
			if(dy < 0)
			{
				angle = 1.5*Math.PI;
			}
			else
			{
				angle = Math.PI/2;
			}
		}
		else
		{
			if(dx < 0)
			{
				// atan returns -PI/2..PI/2, so the left half-plane adds PI. Example: (-1,1) gives
				// 3PI/4.
				angle = Math.atan(dy/dx)+Math.PI;
			}
			else
			{
				if(dy < 0)
				{
					// For the fourth quadrant: (1,-1) gives 7PI/4.
					angle = Math.atan(dy/dx)+2*Math.PI;
				}
				else
				{
					angle = Math.atan(dy/dx);
				}
			}
		}
		
		//Der Winkel wird auf 0 bis unter 360° beschränkt
		if(angle == 2*Math.PI)
		{
			// A tiny negative dy/dx plus 2PI can round to exactly 2PI; resetting it keeps the
			// range below 2PI.
			angle = 0.0;
		}
		
		angle_directed = angle;
	}	
	
	
	/**
	 * Setzt den ungerichtete Winkel {@link #angle_undirected} basierend auf dem bereits gegebenen gerichteten Winkel
	 */
	private void setAngleUndirected()
	{
		// Opposite directions share the undirected angle. Example: 7PI/4 and 3PI/4 both give
		// 3PI/4.
		angle_undirected = angle_directed%Math.PI;
	}
	
	
	/**
	 * Standardmethode, welche String-Repräsentation dieses Vektorobjektes zurückgibt
	 * 
	 * Format: Vector (#Grad°,|#Länge|)
	 */
	public String toString()
	{
		return "Vector ("+Math.toDegrees(this.getAngleAsDirected())+"\u00b0,|"+this.getLength()+"|)";
	}
}
