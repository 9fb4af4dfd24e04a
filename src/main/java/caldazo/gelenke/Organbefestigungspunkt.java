package caldazo.gelenke;

import caldazo.Glied;
import caldazo.Organ;
import caldazo.definitionen.CaldazoPainter;

/**
 * Beschreibt einen Organbefestigungspunkt. An ihm wird ein Organ (z.B. eine
 * Feder) an einem Glied befestigt. Eine Verbindung mit anderen Gelenken ist
 * nicht möglich.
 * 
 */

public class Organbefestigungspunkt extends AbstraktesGelenk {
	private Organ organ;
	
	public Organbefestigungspunkt(Glied gg, double x, double y) {
		super(gg, x, y);
	}
	
	public Organ getOrgan() {
		return organ;
	}
	
	/**
	 * Meldet den Punkt beim neuen Organ an und beim bisherigen ab.
	 */
	public void setOrgan(Organ o) {
		if (organ != null)
			organ.removeBefestgungspunkt(this);
		organ = o;
		if (organ != null)
			organ.registerBefestgungspunkt(this);
	}
	
	protected void gp_paint(CaldazoPainter gp) {
		gp.paint(this);
		// Das Organ wird über seine Befestigungspunkte gezeichnet.
		if (organ != null)
			organ.do_paint(this, gp);
	}
	
	public String toString() {
		return "Organbefestigungspunkt. "+super.toString();
	}
}
