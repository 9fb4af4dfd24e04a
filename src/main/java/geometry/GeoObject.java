package geometry;

/**
 * "Abstrakte" Superklasse aller geometrischen Objekte.
 * 
 * 
 *	Rundungen werden hier zentral eingestellt und in den geometrischen Objekten verwendet.
 */

public abstract class GeoObject extends Object
{
	/**
	 * Der Genauigkeitsgrad (0 bis 16)
	 * Mit wachsendem Genauigkeitsgrad steigt auch das Fehlerrisiko
	 */
	private static int Accuracy = 8;
	
	/**
	 * Wenn true, wird mit Math.rint gerundet, andernfalls mit Math.round
	 * ({@link #round})
	 */
	private static boolean FairRounding = true;
	
	/**
	 * Wenn true, ist die Genauigkeit relativ zur Größenordnung der zu rundenden Zahl (gültige Stellen),
	 * andernfalls bezieht sie sich auf die Stellen nach dem Komma.
	 */
	private static boolean NormalizedRounding = true;
	
	/**
	 * Wenn false, werden Werte nicht mehr gerundet
	 */
	private static boolean RoundingEnabled = true;
	
	/**
	 * Kümmert sich darum ob zwei Zahlen innerhalb der durch {@link #Accuracy} bestimmten Genauigkeitsgrenze gleich sind
	 * ({@link #round})
	 * @param d1 erste Zahl
	 * @param d2 zweite Zahl
	 * @return true wenn Erste mit der Zweite übereinstimmt
	 */
	public static boolean equalRounded(double d1, double d2)
	{
		// Equality means identical after rounding, so close values across a rounding boundary
		// differ. Example at Accuracy 8: 1.000000004 rounds to 1.0, but 1.000000006 rounds to
		// 1.00000001.
		if(round(d1) == round(d2))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Getter für {@link #Accuracy}
	 */
	public static int getAccuracy()
	{
		return Accuracy;
	}
	
	
	/**
	 * Kümmert sich darum ob eine Zahl innerhalb der durch {@link #Accuracy} bestimmten Genauigkeitsgrenze größer ist
	 * als eine andere
	 * ({@link #round})
	 * @param d1 erste Zahl
	 * @param d2 zweite Zahl
	 * @return true wenn Erste größer ist als Zweite
	 */
	public static boolean greaterRounded(double d1, double d2)
	{
		if(round(d1) > round(d2))
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Getter für {@link #FairRounding}
	 */
	public static boolean isFairRounding()
	{
		return FairRounding;
	}
	
	/**
	 * Getter für {@link #NormalizedRounding}
	 */
	public static boolean isNormalizedRounding() 
	{
		return NormalizedRounding;
	}
	
	/**
	 * Getter für {@link #RoundingEnabled}
	 */
	public static boolean isRoundingEnabled()
	{
		return RoundingEnabled;
	}
	
	/**
	 * Kümmert sich darum ob eine Zahl innerhalb der durch {@link #Accuracy} bestimmten Genauigkeitsgrenze kleiner ist
	 * als eine andere
	 * ({@link #round})
	 * @param d1 erste Zahl
	 * @param d2 zweite Zahl
	 * @return true wenn Erste kleiner ist als Zweite
	 */
	public static boolean lessRounded(double d1, double d2)
	{
		if(round(d1) < round(d2))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Die Hauptmethode zum Runden
	 * Bestimmt anhand der Einstellungen, auf wie viele Stellen gerundet wird
	 * @param Number die zu rundene Zahl
	 * @return gerundete Zahl
	 */
	public static double round(double Number)
	{
		// The settings are static and shared, so changing them alters every comparison in all
		// geometry objects.
		if(RoundingEnabled)
		{
			// This also maps -0.0 to 0.
			if(Number == 0)
			{
				return 0;
			}
			
			//Zeigt durch welche Potenz geteilt (und so auch multipliziert) werden soll
			double CalculationNumber;
			
			if(NormalizedRounding)
			{
				// Magnitudes below 1 keep a fixed Accuracy+1 decimals rather than significant
				// digits. Example at Accuracy 8: 0.000123456789 becomes 0.000123457.
				if(Math.abs(Number) < 1)
				{
					CalculationNumber = Math.pow(10,(Accuracy+1));
				}
				else
				{
					// Here the scale is 10^(Accuracy - floor(log10|x|)). Example at Accuracy 8:
					// 12345.678912 uses 10^4 and becomes 12345.6789.
					CalculationNumber = Math.pow(10,(Accuracy-(Math.floor(Math.log10(Math.abs(Number))))));
				}
			}
			else
			{
				CalculationNumber = Math.pow(10,Accuracy);
			}
			
			if(FairRounding)
			{
				// rint rounds halves to the even neighbour (2.5 gives 2), while Math.round rounds
				// them up (2.5 gives 3).
				return (Math.rint(Number*CalculationNumber))/CalculationNumber;
			}
			else
			{
				return (Math.round(Number*CalculationNumber))/CalculationNumber;
			}
		}
		else
		{
			// With rounding off, all rounded comparisons become exact double comparisons.
			return Number;
		}
	}
	
	/**
	 * Setter für {@link #Accuracy}
	 * Falls der Parameter nicht innerhalb des Bereichs 0 bis 16 liegt, wird der nächste Grenzwert gesetzt
	 * 
	 * @param accuracy Stellen der Genauigkeit
	 */
	public static void setAccuracy(int accuracy)
	{
		// Out-of-range values are clamped to 0 or 16 instead of rejected.
		if(accuracy < 0)
		{
			Accuracy = 0;
		}
		else
		{
			if(accuracy > 16)
			{
				Accuracy = 16;
			}
			else
			{
				Accuracy = accuracy;
			}
		}
	}
	
	/**
	 * Setter für {@link #FairRounding}
	 * @param fairRounding ob mit Math.rint gerundet werden soll
	 */
	public static void setFairRounding(boolean fairRounding)
	{
		FairRounding = fairRounding;
	}
	
	/**
	 * Setter für {@link #NormalizedRounding}
	 * @param normalizedRounding Genauigkeit wird relativ zum Wert gesetzt sein
	 */
	public static void setNormalizedRounding(boolean normalizedRounding)
	{
		NormalizedRounding = normalizedRounding;
	}
	
	/**
	 * Setter für {@link #RoundingEnabled}
	 * @param roundingEnabled ob überhaupt gerundet werden soll
	 */
	public static void setRoundingEnabled(boolean roundingEnabled)
	{
		RoundingEnabled = roundingEnabled;
	}
}
