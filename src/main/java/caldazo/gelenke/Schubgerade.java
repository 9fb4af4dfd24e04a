package caldazo.gelenke;

import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.definitionen.CaldazoPainter;

/**
 * Beschreibt eine Schubgerade. Auf der Schubgerade gleitet ein Gleitstein;
 * sie lässt sich nur mit einem solchen verbinden.
 * 
 */

public class Schubgerade extends Schubgelenk {
	/**
	 * Die größte bisher erreichte Entfernung des Gleitsteins vom eigenen Punkt.
	 */
	private double maximalLength = 0;
	
	public Schubgerade(Glied gg, double e, double w) {
		super(gg, e, w);
	}
	
	public Gleitstein getGleitstein() {
		return (Gleitstein)getVerbindung();
	}
	
	public double getMaximalLength() {
		return maximalLength;
	}
	
	protected void gp_paint(CaldazoPainter gp) {
		gp.paint(this);
	}
	
	protected boolean isVerbindungMoeglich(Gelenk gp) {
		// Nur ein Gleitstein ist als Partner möglich.
		return gp instanceof Gleitstein;
	}
	
	/**
	 * Merkt sich, wie weit der Gleitstein schon vom eigenen Punkt entfernt war,
	 * damit die Gerade lang genug gezeichnet wird.
	 */
	protected void positionFestgelegt() {
		if (getGleitstein() != null && getGleitstein().isPositionFest())
			maximalLength = Math.max(maximalLength,
					getPositionsFestlegung().getS().getDistanceTo(getGleitstein().getPositionsFestlegung().getS()));
	}
	
	public String toString() {
		return "Schubgerade. "+super.toString();
	}
}
