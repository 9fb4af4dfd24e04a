/*
 * A condition that a point lies on a line given by start point and direction vector. The value
 * maps to the point at that line parameter, and the line can be intersected with a line or a
 * circle.
 */
package caldazo.position;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.Vector;
import geometry.exceptions.UndefinedLineException;

public class PositionsBedingungLinie extends Line implements PositionsBedingung {

    public PositionsBedingungLinie(Point a, Vector r) {
	super(a, r);
    }

    public Point getPointAtGivenValue(double value) {
	return getPointAtGivenParameterT(value);
    }

    public GeoObject intersectingPointOrTwoPoints(PositionsBedingung col) {
	if (col instanceof Line) {
	    return intersectingPoint((Line) col);
	} else {
	    // circle
	    return intersect((Circle) col);
	}
    }

    /**
     * Inside means p lies on the side reached by turning the line direction by less than π; p
     * equal to S throws UndefinedLineException and counts as outside.
     */
    public boolean isInside(Point p) {
	try {
	    Line temp = new Line(getS(), p);
	    // Adding 2π before % keeps differences above −2π non-negative, since Java's % keeps the
	    // dividend's sign. For example, direction 0 and p straight above S gives π/2, which is
	    // inside.
	    double drehwinkel = (temp.getD().getAngleAsDirected() - getD()
		    .getAngleAsDirected() + 2 * Math.PI)
		    % (2 * Math.PI);
	    if (drehwinkel < Math.PI) {
		return true;
	    } else {
		return false;
	    }
	} catch (UndefinedLineException e) {
	    // Auf der line
	    return false;
	}
    }

}
