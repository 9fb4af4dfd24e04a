package caldazo.position;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.TwoPoints;
import geometry.exceptions.UndefinedLineException;

/**
 * PositionsBedingung, wenn Punkt auf Kreis liegen muss.
 * 
 * 
 */
public class PositionsBedingungKreis extends Circle implements
	PositionsBedingung {

    public PositionsBedingungKreis(Point m, double r) {
	super(m, r);
    }

    /**
     * For a circle the value is the angle of the point on it.
     */
    public Point getPointAtGivenValue(double value) {
	return getPointAtGivenAngle(value);
    }

    /**
     * Liefert die Punkte dieses Kreises, in denen die Tangente parallel zu der
     * von self ist
     */
    @SuppressWarnings("unused")
    public TwoPoints getTouchingPointsOfInnerTangentsWith(Circle c) {
	if (this.equals(c)) {
	    // Senkrecht
	    return null;
	} else {
	    // Two intersection points mean there is no inner tangent, and one point means the only
	    // tangent is there.
	    GeoObject go = intersectingPoints(c);
	    if (go instanceof TwoPoints) {
		// Keine Tangenten
		return null;
	    } else if (go != null) {
		// Es gibts nur Tangente durch den Schnittpunkt
		return new TwoPoints((Point) go, (Point) go);
	    } else if (equalRounded(c.getR(), 0d)) {
		// If c has radius zero, it is treated as a point, and the tangents from its centre are
		// used.
		return getTouchingPointsOfTangentsWith(c.getM());
	    } else {
		// Positiver Abstand von self von den Kriterienflächen
		double abstand = getM().getDistanceTo(c.getM())
			/ ((c.getR() / getR()) + 1);
		// abstand is d/(rc/r+1), the inner centre of similarity; d=10, r=2, rc=3 gives 4, measured
		// from this centre.
		try {
		    Line l = new Line(getM(), c.getM());
		    Point p = l.getPointAtGivenDistanceFromS(abstand);
		    // If that point lies inside either circle, there is no common tangent.
		    if (lessRounded(p.getDistanceTo(getM()), getR())
			    || lessRounded(p.getDistanceTo(c.getM()), c.getR())) {
			return null;
		    } else {
			return getTouchingPointsOfTangentsWith(p);
		    }
		} catch (UndefinedLineException e) {
		    // Existiert nicht, weil beide Mittelpunkte gleich sind.
		    // Senkrechte Tangenten
		    return null;
		}
	    }
	}
    }

    /**
     * Die gemeinsamen Außentangenten von this und c
     * 
     * @param c
     * @return
     */
    @SuppressWarnings("unused")
    public TwoPoints getTouchingPointsOfOuterTangentsWith(Circle c) {
	if (this.equals(c)) {
	    // Unendlich
	    return null;
	} else if (equalRounded(c.getR(), 0d)) {
	    return getTouchingPointsOfTangentsWith(c.getM());
	} else if (equalRounded(getR(), c.getR())) {
	    // Gleich große Kreise mit unterschiedlichem Mittelpunkt
	    double alpha = Math.atan2(c.getM().getY() - getM().getY(), c.getM()
		    .getX()
		    - getM().getX());
	    // Swapping the order when c lies to the left keeps p1 on one side: alpha=0 gives -π/2, and
	    // alpha=π gives 3π/2, the same angle.
	    if (alpha > -Math.PI / 2 && alpha < Math.PI / 2) {
		return new TwoPoints(
			getPointAtGivenAngle(alpha - Math.PI / 2), //
			getPointAtGivenAngle(alpha + Math.PI / 2));
	    } else {
		return new TwoPoints(
			getPointAtGivenAngle(alpha + Math.PI / 2), //
			getPointAtGivenAngle(alpha - Math.PI / 2));
	    }
	} else {
	    // Positiver Abstand von self von den Kriterienflächen
	    double abstand = getM().getDistanceTo(c.getM())
		    / ((c.getR() / getR()) - 1);
	    // abstand is d/(rc/r-1); d=10, r=2, rc=3 gives 20, placed behind this centre. With rc<r it
	    // is negative, so the point lies beyond c.
	    try {
		Line l = new Line(getM(), c.getM());
		Point p = l.getPointAtGivenDistanceFromS(-abstand);
		if (lessRounded(p.getDistanceTo(getM()), getR())
			|| lessRounded(p.getDistanceTo(c.getM()), c.getR())) {
		    return null;
		} else {
		    return getTouchingPointsOfTangentsWith(p);
		}
	    } catch (UndefinedLineException e) {
		// Existiert nicht, weil beide Mittelpunkte gleich sind.
		// Senkrechte Tangenten
		return null;
	    }
	}
    }

    /**
     * Liefert alle Tangenten dieses Kreises, die durch den Punkt p gehen.
     * TODO: Vllt. einen Richtungsvektor liefern TODO: Kreis konstruieren (passt
     * dann leider nicht in PositionsBedingung
     * 
     * @param p
     * @return
     */
    private TwoPoints getTouchingPointsOfTangentsWith(Point p) {
	if (equalRounded(getR(), 0d)) {
	    // Spezialfall, in dem das ganze trivial wird.
	    return new TwoPoints(p, p);
	} else {
	    double abstand = p.getDistanceTo(getM());
	    // A point on the circle has one tangent, which touches at p itself.
	    if (equalRounded(abstand, getR())) {
		return new TwoPoints(p, p);
	    } else if (abstand < getR()) {
		// Keine Tangente
		return null;
	    } else {
		// beta=acos(r/d) is the half angle between the touching points; r=1, d=2 gives 60 degrees
		// on each side of alpha.
		double alpha = Math.atan2(p.getY() - getM().getY(), p.getX()
			- getM().getX());
		double beta = Math.acos(getR() / abstand);
		return new TwoPoints(getPointAtGivenAngle(alpha + beta),
			getPointAtGivenAngle(alpha - beta));
	    }
	}
    }

    /**
     * Only circles and lines are accepted, and any other type fails the cast.
     */
    public GeoObject intersectingPointOrTwoPoints(PositionsBedingung col) {
	if (col instanceof Circle) {
	    return intersectingPoints((Circle) col);
	} else {
	    // line
	    return intersect((Line) col);
	}
    }

    /**
     * The comparison is strict and not rounded, so points on the circle are not inside.
     */
    public boolean isInside(Point p) {
	if (getR() > getM().getDistanceTo(p)) {
	    return true;
	} else {
	    return false;
	}
    }
}
