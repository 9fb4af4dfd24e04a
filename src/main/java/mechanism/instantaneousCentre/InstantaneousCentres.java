/*
 * Static helpers that turn geometry objects into centres and find a third centre where two lines
 * built from pairs of known centres meet; parallel lines give a direction instead of a point.
 */
package mechanism.instantaneousCentre;

import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.Vector;

public abstract class InstantaneousCentres {

	
	public static InstantaneousCentre calculateInstantaneousCentre(
			InstantaneousCentre p_ij,
			InstantaneousCentre p_jk,
			InstantaneousCentre p_lm,
			InstantaneousCentre p_mn ) {
		//check input
		if (p_ij == null || p_lm == null || p_jk == null || p_mn == null) {
			return null;
		}
		//get the two rays between p_ij and p_jk / p_lm and p_mn
		Line line1 = p_ij.getResultingLine(p_jk);
		Line line2 = p_lm.getResultingLine(p_mn);
		
		if (line1 == null && line2 == null) {
			if (p_ij instanceof Point && p_lm instanceof Point) {
				return p_ij;
			} else  {
				return null;
			}
		}
		
		// Only line2 exists: p_ij is kept if it lies on it; if p_ij is a direction, p_jk must be
		// one too, since only then is no line built, and the result runs along line2.
		if (line1 == null) {
			if (p_ij instanceof Point && line2.contains((Point)p_ij)) {
				return p_ij;
			} else {
				if (p_ij instanceof Vector) {
					return (InstantaneousCentre)(new InstantaneousCentreVector(line2.getD().getAngleAsDirected()));
				} else {
					return null;
				}
			}
		}
		// Mirrors the case above, checking p_mn against line1.
		if (line2 == null) {
			if (p_mn instanceof Point && line1.contains((Point)p_mn)) {
				return p_mn;
			} else {
				if (p_mn instanceof Vector) {
					return (InstantaneousCentre)(new InstantaneousCentreVector(line1.getD().getAngleAsDirected()));
				} else {
					return null;
				}
			}
		}
		
		
		// Parallel lines meet only at infinity, so the centre becomes a direction along line1.
		if (line1.isParallelTo(line2)) {
			return (InstantaneousCentre)(new InstantaneousCentreVector(line1.getD().getAngleAsDirected()));
		}
		
		Point p = line1.intersectingPoint(line2);
		return (InstantaneousCentre)(new InstantaneousCentrePoint(p.getX(), p.getY()));
	}
	
	public static InstantaneousCentre getAsInstantaneousCentre(GeoObject go) {
		if (go == null) {
			return null;
		}
		
		if (go instanceof InstantaneousCentre) {
			return ((InstantaneousCentre)go);
		}
		
		if (go instanceof Point) {
			return (new InstantaneousCentrePoint(((Point)go).getX(), ((Point)go).getY()));
		}
		
		if (go instanceof Vector) {
			// Vectors and lines are turned by a quarter turn, so a direction at angle 0 gives a
			// centre at angle π/2, perpendicular to it.
			return (new InstantaneousCentreVector(((Vector)go).getAngleAsDirected() + (Math.PI/2d)));
		}
		
		if (go instanceof Line) {
			return (new InstantaneousCentreVector(((Line)go).getD().getAngleAsDirected() + (Math.PI/2d)));
		}
		
		return null;
	}
	
	
}
