/*
 * Revolute joint that connects only to other Drehgelenk instances. It enters its fixed position
 * into a StrukturpolMatrix, and it computes a link's offset from a known joint or a drive angle.
 * It also derives a position condition from a fixed partner and finds its own position by
 * intersecting two conditions. Each protected method that takes a Gelenk checks the partner's
 * runtime type and routes it to a private overload; unsupported partner types yield null.
 */
package caldazo.gelenke;

import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.Vector;

import caldazo.Antrieb;
import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.definitionen.CaldazoPainter;
import caldazo.position.BedingungsResultat;
import caldazo.position.PositionsBedingung;
import caldazo.position.PositionsFestlegung;
import caldazo.position.PositionsFestlegungPunkt;
import caldazo.utils.StrukturpolMatrix;

/**
 * Beschreibt ein Drehgelenk. Ein Drehgelenk lässt sich nur mit einem
 * anderen Drehgelenk verbinden; die beiden Glieder drehen sich dann frei
 * um den gemeinsamen Punkt.
 * 
 */

public class Drehgelenk extends Gelenkpunkt {
	/**
	 * Leaves link and position unset; the clone method below uses it and sets the position
	 * afterwards.
	 */
	protected Drehgelenk() {
		super();
	}
	
	public Drehgelenk(Glied gg) {
		super(gg);
	}
	
	public Drehgelenk(Glied gg, double x, double y) {
		super(gg, x, y);
	}

	protected void fillInGelenkPosition(StrukturpolMatrix pmat) {
		// Link numbers are 1-based, so link 2 joined to link 3 fills matrix cell (1,2);
		// unconnected or unfixed joints write nothing.
		if (isVerbindungVorhanden() && isPositionFest())
			pmat.setValue(
					getGliedNummer()-1, 
					getVerbindungsGliedNummer()-1,
					getPositionsFestlegung()
					);
	}
	
	protected Drehgelenk getVerbindung() {
		return (Drehgelenk)super.getVerbindung();
	}
	protected int getVerbindungsFreiheiten() {
		return 1;
	}
	protected double[] gp_offsetBerechnenAntrieb(Antrieb a) {
		double antriebsWinkel;
		// The drive angle keeps its sign when this joint is the drive and is negated when the
		// partner is the drive.
		if (this == a)		// Richtung = this
			antriebsWinkel =  a.getAntriebsParameter();
		else				// Richtung = Verbindung
			antriebsWinkel = -a.getAntriebsParameter();
		
		if (getUrsprungsEntfernung() == 0.)
			antriebsWinkel += Math.PI;
		
		if (getVerbindung().getUrsprungsEntfernung() == 0.)
			antriebsWinkel += Math.PI;
		
		// New offset angle = partner link offset + drive angle + partner origin angle − own origin
		// angle; e.g. 0 + π/2 + 0 − 0 = π/2. The inherited helper then subtracts the origin radius
		// along that angle.
		return gp_offsetBerechnen(
				getPositionsFestlegung(),
				getVerbindung().getGlied().getOffsetWinkel()
				+ antriebsWinkel 
				+ getVerbindung().getUrsprungsWinkel() - getUrsprungsWinkel()
				);
	}
	/**
	 * The clone sits at this joint's fixed position and gets a local position recomputed relative
	 * to target_antrieb. Whichever argument supplies the drive angle must be a Drehantrieb, or the
	 * cast throws ClassCastException.
	 */
	private Gelenk gp_getGelenkKlon(Drehgelenk this_antrieb, Drehgelenk target_antrieb) {
		Drehgelenk dgp;
		dgp = new Drehgelenk();
		dgp.positionFestlegen(getPositionsFestlegung());
		
		double antriebsWinkel = 0;

		if (this_antrieb.isAntrieb())// Richtung = this
			antriebsWinkel =  ((Drehantrieb)this_antrieb).getAntriebsWinkelAsRadians();
		else                         // Richtung = target
			antriebsWinkel = -((Drehantrieb)target_antrieb).getAntriebsWinkelAsRadians();
		
		// Winkel vom Koordinatenursprung zum targetAntrieb
		double winkel_KO_zu_targetAntrieb;
		 	winkel_KO_zu_targetAntrieb = target_antrieb.getUrsprungsWinkel();
		 	if (target_antrieb.getUrsprungsEntfernung() == 0.)
		 		winkel_KO_zu_targetAntrieb += Math.PI;
		 	
		// thisAntrieb zu KO, statt Drehantrieb um 180° verdrehen
		double winkel_thisAntrieb_zu_KO 
					= Math.atan2(-this_antrieb.getPosition().getY(), -this_antrieb.getPosition().getX());
			if (this_antrieb.getUrsprungsEntfernung() == 0.)
				winkel_thisAntrieb_zu_KO += Math.PI;

		// this zu thisAntrieb = Entfernung & Winkel
		double winkel_thisAntrieb_zu_this
					= Math.atan2(
							(this.getPosition().getY() - this_antrieb.getPosition().getY()),
							(this.getPosition().getX() - this_antrieb.getPosition().getX())
							);

		// Abstand ermitteln
		double entfernung_this_thisAntrieb
				= getPosition().getDistanceTo(this_antrieb.getPosition());
		
		// l1 runs from the origin opposite to the target's origin angle. The new position lies on
		// l2 at this joint's distance from this_antrieb.
		Line l1 = new Line(new Point(0,0), new Vector(winkel_KO_zu_targetAntrieb + Math.PI) );
			Line l2 =
				new Line(
						l1,
						target_antrieb.getPosition(),
						((antriebsWinkel-winkel_thisAntrieb_zu_KO)+winkel_thisAntrieb_zu_this)
						);
				
		Point newPosition = l2.getPointAtGivenDistanceFromS(entfernung_this_thisAntrieb);
		
		dgp.setPosition(newPosition);
		
		return dgp;
	}
	/**
	 * Any pair other than two Drehgelenk prints a message and returns null, so callers must handle
	 * null.
	 */
	protected Gelenk gp_getGelenkKlon(Gelenk this_antrieb, Gelenk target_antrieb) {
		if(this_antrieb instanceof Drehgelenk && target_antrieb instanceof Drehgelenk)
			return gp_getGelenkKlon((Drehgelenk)this_antrieb, (Drehgelenk)target_antrieb);
		else {
			System.out.println("gp_getGelenkpunktKlon("+this_antrieb+","+target_antrieb+") nicht implementiert.");
			return null;
		}
	}
	/**
	 * Coincident local positions give no direction, so null is returned. Otherwise alpha = global
	 * direction between fixed points − local direction; e.g. 90° − 0° rotates this link by 90°.
	 */
	private double[] gp_offsetBerechnen(Drehgelenk d_gp) {
		if (d_gp.getPosition().getX() == this.getPosition().getX() &&
				d_gp.getPosition().getY() == this.getPosition().getY())
			return null;
		Point p = getPositionsFestlegung();
		// global direction des vorhandenen Paares -
		// global direction des zu setzenden Paares
		return gp_offsetBerechnen(p,
				Math.atan2(d_gp.getPositionsFestlegung().getY()-p.getY(),
						d_gp.getPositionsFestlegung().getX()-p.getX())
				-Math.atan2(d_gp.getPosition().getY()-this.getPosition().getY(),
						d_gp.getPosition().getX()-this.getPosition().getX())
				);
	}
	protected double[] gp_offsetBerechnen(Gelenk gp) {
		if (gp instanceof Drehgelenk)
			return gp_offsetBerechnen((Drehgelenk)gp);
		else if (gp instanceof Schubgelenk)
			return gp_offsetBerechnen((Schubgelenk)gp);
		else
			return null;
	}
	private double[] gp_offsetBerechnen(Schubgelenk s_gp) {
		// The slider computes the offset from its own side.
		return s_gp.gp_offsetBerechnen(this);
	}
	protected void gp_paint(CaldazoPainter gp) {
		gp.paint(this);
	}
	private PositionsBedingung gp_positionBedingen(Drehgelenk fester_dgp) {
		final double dis = getPosition().getDistanceTo(fester_dgp.getPosition());
		// A coincident joint takes the partner's fixed position directly and needs no condition,
		// hence null.
		if (dis == 0.) {
			// das Gelenk braucht keine Bedingung bekommen - es ist fest.
			this.positionFestlegen(fester_dgp.getPositionsFestlegung());
			return null;
		}
		// Otherwise the condition is built from the partner's fixed point with the local distance
		// between the joints.
		return  fester_dgp.getPositionsFestlegung().getPositionsBedingung(dis, true);
	}
	protected PositionsBedingung gp_positionBedingen(Gelenk fester_gp) {
		if (fester_gp instanceof Drehgelenk)
			return gp_positionBedingen((Drehgelenk)fester_gp);
		else if(fester_gp instanceof Schubgelenk)
			return gp_positionBedingen((Schubgelenk)fester_gp);
		else
			return null;
	}
	private PositionsBedingung gp_positionBedingen(Schubgelenk fester_sgp) {
		// At the link origin the condition uses the slider's eccentricity, negated.
		if (getUrsprungsEntfernung() == 0.)
			return
				fester_sgp.getPositionsFestlegung()
				.getPositionsBedingung(-fester_sgp.getPositionExzenter(), true);
		else {
			Point positionGleitstein = fester_sgp.getPosition();
			
			final double abstandGsDgp = 
				positionGleitstein.getDistanceTo(getPosition());
			
			// A joint whose distance to the slider rounds to zero gets offset 0.
			if (GeoObject.equalRounded(abstandGsDgp, 0.))
				return
					fester_sgp.getPositionsFestlegung().getPositionsBedingung(0, true);
			else{
				Line linieGsDgp =
					new Line(
							positionGleitstein,
							getPosition(),
							null
							);
				
				  // Winkel zwischen der Schubrichtung und der Linie
				  // Gleitstein -> Drehgelenk; daraus ergibt sich der
				  // senkrechte Abstand des Drehgelenks vom Schub.
				double winkel_Alpha
					= fester_sgp.getPositionDirection()
						- linieGsDgp.getD().getAngleAsDirected();
				// Worked case: slider direction 0, line angle π/2 and distance 2 give alpha −π/2,
				// so the offset is −sin(−π/2)·2 = 2.
				return
					fester_sgp.getPositionsFestlegung().getPositionsBedingung(
							   -Math.sin(winkel_Alpha) *abstandGsDgp,
							true
							);
			}
		}
	}
	protected PositionsFestlegung gp_positionBerechnen(boolean getriebestellung) {
		PositionsBedingung c1, c2;
		c1 = getPositionsBedingung();
		c2 = getVerbindung().getPositionsBedingung();
		
		// If the two conditions do not meet, no position can be fixed and null is returned.
		GeoObject result = c1.intersectingPointOrTwoPoints(c2);
		
		if (result == null)
			return null;
		
		if(c1 instanceof Line && c2 instanceof Line) {
			double winkel1, winkel2;
			winkel1 = ((Line)c1).getD().getAngleAsDirected();
			winkel2 = ((Line)c2).getD().getAngleAsDirected();
			
			// Two lines meet in at most one point, and getriebestellung decides whether it is
			// accepted. E.g. winkel1 1.0 and winkel2 0.5 make the right side true, so the point is
			// returned only when getriebestellung is false.
			if (getriebestellung
					!= (winkel1 > winkel2 || winkel1+Math.PI < winkel2)
					)
				return
					new PositionsFestlegungPunkt
					(BedingungsResultat.getFirstPoint(result));
			else
				return null;
		}
		else {
			// For other condition pairs, true selects the first intersection point and false the
			// second.
			if (getriebestellung) {
					return
					new PositionsFestlegungPunkt
						(BedingungsResultat.getFirstPoint(result));
			} else {
					return
						new PositionsFestlegungPunkt
							(BedingungsResultat.getSecondPoint(result));
			}
		}
	}
	protected boolean isVerbindungMoeglich(Gelenk gp) {
		// Subclasses such as Drehantrieb also pass this instanceof test.
		return gp instanceof Drehgelenk;
	}
	public String toString() {
		return "Drehgelenk. "+super.toString();
	}
}
