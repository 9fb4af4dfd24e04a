/*
 * A centre at infinity given by a direction; toward a point its resulting line runs through that
 * point in this direction, toward another direction there is none.
 */
package mechanism.instantaneousCentre;

import geometry.Line;
import geometry.Point;
import geometry.Vector;

public class InstantaneousCentreVector extends Vector implements InstantaneousCentre {

	protected InstantaneousCentreVector(double a) {
		super(a);
	}

	public Line getResultingLine(InstantaneousCentre pov) {
		if (pov == null || pov instanceof Vector) {
			return null;
		} else {
			return new Line((Point)pov, this);
		}
	}

}
