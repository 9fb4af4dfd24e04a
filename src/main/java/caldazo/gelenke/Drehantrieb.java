package caldazo.gelenke;

import caldazo.Antrieb;
import caldazo.Gelenk;
import caldazo.Glied;

/**
 * Der Drehantrieb ist ein Drehgelenk, das als Antrieb dient. Der
 * Antriebswinkel wird in Grad und im Bogenmaß gehalten.<br>
 * Ein Drehantrieb lässt sich nicht mit einem anderen Antrieb verbinden.
 * 
 */

public class Drehantrieb extends Drehgelenk implements Antrieb {
	/**
	 * Four pi is two full turns; drive angles are kept in [0, 4π) radians and [0, 720) degrees.
	 */
	private static final double PI4 = Math.PI*4; 
	
	private double antriebsWinkelDeg;
	private double antriebsWinkelRad = 0;
	
	public Drehantrieb(Glied gg) {
		super(gg);
		antriebsWinkelDeg = 0;
	}
	
	public Drehantrieb(Glied gg, double x, double y) {
		super(gg, x, y);
		antriebsWinkelDeg = 0;
	}

	public int getAntriebsInformation() {
		// The result packs both Glied numbers into one int, for example Glied 2 joined to Glied 3
		// gives 23; this reads as two digits only while both numbers stay below 10.
		return getGliedNummer()*10 + getVerbindungsGliedNummer();
	}
	/** 
	 * Veraltet. Drehantriebe bieten direkte Zugriffe auf 
	 * <i>getAntriebsWinkelAsRadians()</i> und <i>getAntriebsWinkelAsDegrees
	 * </i> an.
	 * 
	 * @return Winkel im Bogenmaß
	 */
	@Deprecated
	public double getAntriebsParameter() {
		return antriebsWinkelRad;
	}
	
	public double getAntriebsWinkelAsDegrees() {
		return antriebsWinkelDeg;
	}
	public double getAntriebsWinkelAsRadians() {
		return antriebsWinkelRad;
	}
	public boolean isGenutzt() {
		// A drive counts as used only when it has a partner and its own Glied is in use.
		if (isVerbindungVorhanden())
			return getGlied().isGliedGenutzt();
		else
			return false;
	}
	protected boolean isVerbindungMoeglich(Gelenk gp) {
		// Two drives may never be joined to each other, even when a plain Drehgelenk would accept
		// the partner.
		if(super.isVerbindungMoeglich(gp) && !(gp instanceof Antrieb)) return true;
		else return false;
	}

	/**
	 * Veraltet. Drehantriebe bieten direkte Zugriffe auf 
	 * <i>setAntriebsWinkelAsRadians(winkel)</i> und <i>setAntriebsWinkelAsDegrees
	 * (winkel)</i> an.
	 * <p>
	 * @param supi - Winkel im Bogenmaß
	 */
	@Deprecated
	public void setAntriebsParameter(double supi) {
		setAntriebsWinkelAsRadians(supi);
	}
	public void setAntriebsWinkelAsDegrees(double degree) {
		// Negative angles are raised in steps of 720 and large ones reduced, so -90 becomes 630
		// and 810 becomes 90.
		for (;degree <   0;) degree += 720;// +2 Rotationen
		if   (degree >= 720)  degree %= 720;
		this.antriebsWinkelDeg = degree;
		this.antriebsWinkelRad = Math.toRadians(degree);
	}
	public void setAntriebsWinkelAsRadians(double radian) {
		// Any value below 4π is lifted to at least 4π and then reduced, so π becomes 5π and then π
		// again, and -π ends as 3π.
		for (;radian <  PI4;) radian += PI4;// +2 Rotationen
		if   (radian >= PI4)  radian %= PI4;
		this.antriebsWinkelRad = (radian + PI4)%PI4;
		// The degrees are taken from the already reduced radians, so both fields describe the same
		// angle.
		this.antriebsWinkelDeg = Math.toDegrees(radian);
	}
	public String toString() {
		return "Antrieb. "+super.toString();
	}
}
