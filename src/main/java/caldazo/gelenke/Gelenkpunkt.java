package caldazo.gelenke;

import geometry.Point;

import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.position.PositionsFestlegung;
import caldazo.position.PositionsFestlegungPunkt;

/**
 * Beschreibt einfache Gelenke. Dieser <i>Gelenkpunkt</i> ist als Punkt in ein
 * Glied hineingesetzt. Er erzeugt die für ein Gelenk notwendige
 * PositionsFestlegung.
 * 
 * <p>
 * Diese Klasse ist eine abstrakte Implementierungshilfe für Gelenke.
 * Sie stellt das Datenmanagement der Verortung zur Verfügung.
 * 
 */

public abstract class Gelenkpunkt extends Gelenk {
 /**
  * The position is kept together with its distance and angle from the Glied origin; setPosition
  * updates all three at once.
  */
 private Point position;
 private double entfernungVonUrsprung;
 private double winkelVonUrsprung;
 
 /**
  * Without a Glied the position stays null until setPosition is called.
  */
 protected Gelenkpunkt() {
	 super();
 }
 
 protected Gelenkpunkt(Glied gg) {
	 super(gg);
	 setPosition(new Point(0,0));
 }
 
 protected Gelenkpunkt(Glied gg, double x, double y) {
	 super(gg);
	 setPosition(new Point(x,y));
 }
 
 public Point getPosition() {
	 return position;
	}
 public PositionsFestlegungPunkt getPositionsFestlegung() {
	 return (PositionsFestlegungPunkt)super.getPositionsFestlegung();
 }
 protected double getUrsprungsEntfernung() {
	 return entfernungVonUrsprung;
 }
 protected double getUrsprungsWinkel() {
	 return winkelVonUrsprung;
 }
 /**
  * Gives back the Glied origin as {x, y, alpha} from a global joint point rotated by alpha:
  * distance 2 at origin angle 0, with alpha π/2 and a global point (5,5), yields (5,3).
  */
 protected  double [] gp_offsetBerechnen(Point globalP, double alpha) {
	 if (entfernungVonUrsprung == 0)
		 return new double[] {globalP.getX(), globalP.getY(), alpha};
	 else {
		 double a = winkelVonUrsprung + alpha;
		 return new double[] {
				 globalP.getX() 
				 	- entfernungVonUrsprung * Math.cos(a),
				 globalP.getY() 
				    - entfernungVonUrsprung * Math.sin(a),
				    alpha
				    };
	 }
 }
 /**
  * This is the reverse of gp_offsetBerechnen: Glied offset plus the rotated origin vector, so
  * offset (1,1), offset angle 0 and a joint at (2,0) give (3,1).
  */
 protected PositionsFestlegung gp_positionFestlegen() {
	PositionsFestlegung pfp;
		if (entfernungVonUrsprung == 0)
			// Positionen bestimmen den Offset
			pfp = new PositionsFestlegungPunkt(
				getGlied().getOffsetX(),
				getGlied().getOffsetY()
				);
		else {
			//Sicht des Gelenkes (selber nicht das Glied)
			double alpha = winkelVonUrsprung + getGlied().getOffsetWinkel();
			
			pfp = new PositionsFestlegungPunkt(
				getGlied().getOffsetX()
					+ Math.cos(alpha) * entfernungVonUrsprung,
				getGlied().getOffsetY()
					+ Math.sin(alpha) * entfernungVonUrsprung
				);
		}
	 return pfp;
 }
 public void setPosition(double x, double y) {
	 setPosition(new Point(x,y));
 }
 public void setPosition(Point pos) {
	 // Listeners are notified only on a real change; pos must not be null, because its distance is
	 // computed straight away.
	 if (position == null || !this.position.equals(pos)) {
		 this.position = pos;
		 entfernungVonUrsprung = position.getDistanceToPoint00();
		 winkelVonUrsprung = Math.atan2(position.getY(), position.getX());
		 fireGelenkGeaendert();
	 }
 }
}
