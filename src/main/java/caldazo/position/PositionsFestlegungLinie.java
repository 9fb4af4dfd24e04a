/*
 * A line that yields position conditions. A distance gives a parallel line shifted sideways, and
 * an angle gives a direction condition relative to this line. When handed on, it becomes a line
 * from the point at parameter 1 back through S.
 */
package caldazo.position;

import geometry.Line;
import geometry.Point;
import geometry.Vector;
import geometry.exceptions.UndefinedLineException;

public class PositionsFestlegungLinie extends Line implements
	PositionsFestlegung {

    public PositionsFestlegungLinie(Point p1, Point p2)
	    throws UndefinedLineException {
	super(p1, p2);
    }

    /**
     * @param a
     * @param b
     * @param incommingVector
     */
    public PositionsFestlegungLinie(Point a, Point b, Vector incommingVector) {
	super(a, b, incommingVector);
    }

    /**
     * @param a
     * @param incommingVector
     */
    public PositionsFestlegungLinie(Point a, Vector incommingVector) {
	super(a, incommingVector);
    }

    public PositionsBedingung getPositionsBedingung(double wert,
	    boolean isAbstand) {
	if (isAbstand) {
	    if (wert == 0) {
		// Vector liegt auf der Linie
		return new PositionsBedingungLinie(getS(), getD());
	    } else {
		// The start point is moved wert along the normal at the direction angle plus π/2. With S
		// (0,0), direction angle 0 and wert 5, the parallel passes through (0,5).
		double alpha = getD().getAngleAsDirected() + Math.PI / 2;
		return new PositionsBedingungLinie(new Point(getS().getX()
			+ Math.cos(alpha) * wert, getS().getY()
			+ Math.sin(alpha) * wert), getD());
	    }
	} else {
	    // Angles above π/2 are folded to their supplement and subtracted: wert 2π/3 turns the
	    // direction by −π/3, while smaller angles are added as they are.
	    if (wert > Math.PI / 2) {
		return new PositionsBedingungRichtung(getD().getAngleAsDirected()
			- (Math.PI - wert), this);
	    } else {
		return new PositionsBedingungRichtung(getD().getAngleAsDirected()
			+ wert, this);
	    }
	}
    }

    public PositionsFestlegung getWeitergabeFestlegung() {
	return new PositionsFestlegungLinie(getPointAtGivenParameterT(1), getS(),
		null);
    }

}
