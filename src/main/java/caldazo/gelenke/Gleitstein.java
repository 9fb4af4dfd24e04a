package caldazo.gelenke;

import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.definitionen.CaldazoPainter;

/**
 * Beschreibt einen Gleitstein. Der Gleitstein gleitet auf einer
 * Schubgerade und lässt sich nur mit einer solchen verbinden.
 * 
 */

public class Gleitstein extends Schubgelenk {
	protected Gleitstein() {
		super();
	}
	public Gleitstein(Glied gg) {
		super(gg);
	}
	public Gleitstein(Glied gg, double e, double w) {
		super(gg, e, w);
	}
	
	protected void gp_paint(CaldazoPainter gp) {
		// The Gleitstein overload of the painter is used.
		gp.paint(this);
	}
	protected boolean isVerbindungMoeglich(Gelenk gp) {
		// Only a Schubgerade is accepted as partner.
		return gp instanceof Schubgerade;
	}
	public String toString() {
		return "Gleitstein. "+super.toString();
	}
}
