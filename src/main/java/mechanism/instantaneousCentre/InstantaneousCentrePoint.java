/*
 * A centre that is a point in the plane; its resulting line toward another centre runs through
 * this point and the other point, or through this point in the other centre's direction.
 */
package mechanism.instantaneousCentre;

import geometry.Line;
import geometry.Point;
import geometry.Vector;
import geometry.exceptions.UndefinedLineException;

public class InstantaneousCentrePoint extends Point implements InstantaneousCentre {

	protected InstantaneousCentrePoint(double x, double y) {
		super(x, y);
	}

	
	@Override
	public Line getResultingLine(InstantaneousCentre pov) {
		if (pov == null) {
			return null;
		}
		
		//check for InstantaneousCentrePoint
		if (pov instanceof Point) {
			try {
				return new Line(this, (Point)pov);
			} catch (UndefinedLineException e) {
				return null;
			}
		} else { //check for InstantaneousCentreVector
			return new Line(this, (Vector)pov);
		}
	}
	
	

}
