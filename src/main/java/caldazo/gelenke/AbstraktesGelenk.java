/*
 * Base for joints that take part in no connection. Every geometric hook returns null, zero or
 * false, and fillInGelenkPosition writes nothing into the matrix. The constructors pass the owning
 * link, and optionally x and y, straight on to Gelenkpunkt.
 */
package caldazo.gelenke;

import caldazo.Antrieb;
import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.position.PositionsBedingung;
import caldazo.position.PositionsFestlegung;
import caldazo.utils.StrukturpolMatrix;

/**
 * Diese Implementierung von Gelenkpunkt liefert nur null-Rückgaben bzw.
 * leere Ergebnisse. Eine Verbindung mit anderen Gelenken ist nicht möglich.
 * 
 */

public abstract class AbstraktesGelenk extends Gelenkpunkt {
	protected AbstraktesGelenk(Glied gg) {
		super(gg);
	}
	protected AbstraktesGelenk(Glied gg, double x, double y) {
		super(gg, x, y);
	}
	protected void fillInGelenkPosition(StrukturpolMatrix pmat) {}
	protected int getVerbindungsFreiheiten() {
		return 0;
	}
	protected double[] gp_offsetBerechnenAntrieb(Antrieb a) {
		return null;
	}
	protected Gelenk gp_getGelenkKlon(Gelenk this_antrieb, Gelenk target_antrieb) {
		return null;
	}
	protected double[] gp_offsetBerechnen(Gelenk gp) {
		return null;
	}
	protected PositionsBedingung gp_positionBedingen(Gelenk fester_gp) {
		return null;
	}
	protected PositionsFestlegung gp_positionBerechnen(boolean getriebestellung) {
		return null;
	}
	/**
	 * Because this returns false for any partner, isVerbindungMoeglich rejects every connection.
	 */
	protected boolean isVerbindungMoeglich(Gelenk gp) {
		return false;
	}
}
