package caldazo.gelenke;

import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.TwoPoints;
import geometry.Vector;

import caldazo.Antrieb;
import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.position.PositionsBedingung;
import caldazo.position.PositionsBedingungKreis;
import caldazo.position.PositionsFestlegung;
import caldazo.position.PositionsFestlegungLinie;
import caldazo.utils.StrukturpolMatrix;

/**
 * Beschreibt ein Schubgelenk. Das Schubgelenk ist als Gerade in ein Glied
 * hineingesetzt, gegeben durch die Exzentrizität (Abstand der Gerade vom
 * Ursprung des Gliedes) und die Richtung (im Bogenmaß).
 * 
 * <p>
 * Diese Klasse ist eine abstrakte Implementierungshilfe für Gleitstein und
 * Schubgerade. Zwei verbundene Schubgelenke liegen auf derselben Gerade, mit
 * entgegengesetzter Richtung.
 * 
 */

public abstract class Schubgelenk extends Gelenk {
	private double exzenter;
	private double richtung;
	
	/**
	 * Seitlicher Abstand (links der Richtung) des Drehgelenks, das zuletzt die
	 * Bedingung gegeben hat, von der Gerade.
	 */
	private double bedingungsAbstand;
	
	protected Schubgelenk() {
		super();
	}
	
	protected Schubgelenk(Glied gg) {
		this(gg, 0, 0);
	}
	
	protected Schubgelenk(Glied gg, double e, double w) {
		super(gg);
		exzenter = e;
		richtung = w;
	}

	/**
	 * Die Gerade wird wie ein Drehgelenk eingetragen; InstantaneousCentres macht daraus einen
	 * unendlich fernen Pol.
	 */
	protected void fillInGelenkPosition(StrukturpolMatrix pmat) {
		if (isVerbindungVorhanden() && isPositionFest())
			pmat.setValue(
					getGliedNummer()-1,
					getVerbindungsGliedNummer()-1,
					getPositionsFestlegung()
					);
	}
	
	/**
	 * Der Fußpunkt des Lotes vom Ursprung des Gliedes auf die Gerade, in
	 * Gliedkoordinaten.
	 */
	public Point getPosition() {
		return new Point(-exzenter * Math.sin(richtung), exzenter * Math.cos(richtung));
	}
	
	public double getPositionDirection() {
		return richtung;
	}
	
	public double getPositionExzenter() {
		return exzenter;
	}
	
	public PositionsFestlegungLinie getPositionsFestlegung() {
		return (PositionsFestlegungLinie)super.getPositionsFestlegung();
	}
	
	protected int getVerbindungsFreiheiten() {
		// Wie beim Drehgelenk ein Freiheitsgrad: das Gleiten entlang der Gerade.
		return 1;
	}
	
	/**
	 * Seitlicher Abstand eines Punktes (in Gliedkoordinaten) von der Gerade,
	 * positiv links der Richtung.
	 */
	private double getAbstand(Point p) {
		return (p.getX() - getPosition().getX()) * -Math.sin(richtung)
			+ (p.getY() - getPosition().getY()) * Math.cos(richtung);
	}
	
	protected double[] gp_offsetBerechnenAntrieb(Antrieb a) {
		// Schubantriebe gibt es nicht.
		return null;
	}
	
	protected Gelenk gp_getGelenkKlon(Gelenk this_antrieb, Gelenk target_antrieb) {
		return null;
	}
	
	/**
	 * Das Glied liegt so, dass seine Gerade auf der festgelegten Gerade liegt;
	 * der Winkel des Gliedes ist die globale Richtung minus der eigenen.
	 * Das Drehgelenk legt die Lage entlang der Gerade fest.
	 */
	double[] gp_offsetBerechnen(Drehgelenk d_gp) {
		return gp_offsetBerechnen(
				d_gp.getPositionsFestlegung(),
				d_gp.getPosition(),
				getPositionsFestlegung().getD().getAngleAsDirected() - richtung
				);
	}
	
	protected double[] gp_offsetBerechnen(Gelenk gp) {
		if (gp instanceof Drehgelenk)
			return gp_offsetBerechnen((Drehgelenk)gp);
		else if (gp instanceof Schubgelenk) {
			// Zwei Geraden: ihr Schnittpunkt legt das Glied fest
			Schubgelenk s_gp = (Schubgelenk)gp;
			Point global = getPositionsFestlegung().intersectingPoint(s_gp.getPositionsFestlegung());
			Point lokal = new Line(getPosition(), new Vector(richtung))
				.intersectingPoint(new Line(s_gp.getPosition(), new Vector(s_gp.richtung)));
			if (global == null || lokal == null)
				return null;
			return gp_offsetBerechnen(global, lokal,
					getPositionsFestlegung().getD().getAngleAsDirected() - richtung);
		}
		else
			return null;
	}
	
	/**
	 * Ein festes Drehgelenk am selben Glied: die Gerade muss einen Kreis um
	 * dieses Drehgelenk berühren. Ein festes Schubgelenk am selben Glied gibt
	 * die Richtung vor.
	 */
	protected PositionsBedingung gp_positionBedingen(Gelenk fester_gp) {
		if (fester_gp instanceof Drehgelenk) {
			Drehgelenk fester_dgp = (Drehgelenk)fester_gp;
			bedingungsAbstand = getAbstand(fester_dgp.getPosition());
			return new PositionsBedingungKreis(fester_dgp.getPositionsFestlegung(), bedingungsAbstand);
		}
		else if (fester_gp instanceof Schubgelenk) {
			Schubgelenk fester_sgp = (Schubgelenk)fester_gp;
			double wert = ((richtung - fester_sgp.richtung) % Math.PI + Math.PI) % Math.PI;
			return fester_sgp.getPositionsFestlegung().getPositionsBedingung(wert, false);
		}
		else
			return null;
	}
	
	/**
	 * Beide Partner sind durch Kreise bedingt: gesucht ist die gemeinsame
	 * Tangente. Liegen beide Mittelpunkte auf derselben Seite der Gerade, ist es
	 * eine Außentangente, sonst eine Innentangente. getriebestellung wählt wie
	 * beim Drehgelenk die erste oder die zweite Lösung.
	 */
	protected PositionsFestlegung gp_positionBerechnen(boolean getriebestellung) {
		if (!(getPositionsBedingung() instanceof PositionsBedingungKreis)
				|| !(getVerbindung().getPositionsBedingung() instanceof PositionsBedingungKreis))
			return null;
		PositionsBedingungKreis k1 = (PositionsBedingungKreis)getPositionsBedingung();
		PositionsBedingungKreis k2 = (PositionsBedingungKreis)getVerbindung().getPositionsBedingung();
		// Seitliche Lage der Mittelpunkte bezogen auf die eigene Richtung; der Partner ist
		// entgegengesetzt gerichtet.
		double s1 = bedingungsAbstand;
		double s2 = -((Schubgelenk)getVerbindung()).bedingungsAbstand;
		
		// Die Berührpunkte werden am größeren Kreis bestimmt
		PositionsBedingungKreis k = k1;
		double s = s1;
		if (k2.getR() > k1.getR()) {
			k = k2;
			s = s2;
		}
		if (GeoObject.equalRounded(k.getR(), 0)) {
			// Beide Drehgelenke liegen auf der Gerade: sie geht durch beide Mittelpunkte
			double w = Math.atan2(k2.getM().getY() - k1.getM().getY(), k2.getM().getX() - k1.getM().getX());
			return new PositionsFestlegungLinie(k1.getM(), new Vector(getriebestellung ? w : w + Math.PI));
		}
		TwoPoints tp;
		if (s1 * s2 > 0)
			tp = k.getTouchingPointsOfOuterTangentsWith(k == k1 ? k2 : k1);
		else
			tp = k.getTouchingPointsOfInnerTangentsWith(k == k1 ? k2 : k1);
		if (tp == null)
			return null;
		
		Point t = getriebestellung ? tp.p1 : tp.p2;
		// Der Mittelpunkt liegt um s links der Gerade: die Normale zeigt vom
		// Berührpunkt zum Mittelpunkt (bei negativem s umgekehrt).
		double normale = Math.atan2(
				Math.signum(s) * (k.getM().getY() - t.getY()),
				Math.signum(s) * (k.getM().getX() - t.getX()));
		return new PositionsFestlegungLinie(t, new Vector(normale - Math.PI / 2));
	}
	
	/**
	 * Die globale Gerade aus dem Offset des Gliedes.
	 */
	protected PositionsFestlegung gp_positionFestlegen() {
		double alpha = getGlied().getOffsetWinkel();
		Point p = getPosition();
		return new PositionsFestlegungLinie(
				new Point(
					getGlied().getOffsetX() + Math.cos(alpha) * p.getX() - Math.sin(alpha) * p.getY(),
					getGlied().getOffsetY() + Math.sin(alpha) * p.getX() + Math.cos(alpha) * p.getY()
					),
				new Vector(richtung + alpha)
				);
	}
}
