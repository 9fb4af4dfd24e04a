/*
 * A direction condition: an angle passed to Vector, plus the line it was measured from. It places
 * no constraint on position, so contains accepts any point, while it yields no points, no
 * intersections and no inside region.
 */
package caldazo.position;

import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.Vector;

public class PositionsBedingungRichtung extends Vector implements
	PositionsBedingung {

    private Line sourceLine;

    public PositionsBedingungRichtung(double a, Line source) {
	super(a);
	sourceLine = source;
    }

    public boolean contains(Point p) {
	return true;
    }

    public Point getPointAtGivenValue(double v) {
	return null;
    }

    public Line getSourceLine() {
	return sourceLine;
    }

    public GeoObject intersectingPointOrTwoPoints(PositionsBedingung col) {
	return null;
    }

    public boolean isInside(Point p) {
	return false;
    }

    public void setSourceLine(Line sourceLine) {
	this.sourceLine = sourceLine;
    }

}
