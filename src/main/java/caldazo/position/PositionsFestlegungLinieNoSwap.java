/*
 * A line fixing that, when handed on, keeps its start S and reverses its direction by adding π to
 * the angle, instead of moving the start as the parent class does.
 */
package caldazo.position;

import geometry.Point;
import geometry.Vector;

public class PositionsFestlegungLinieNoSwap extends PositionsFestlegungLinie {

    /**
     * @param a
     * @param incommingVector
     */
    public PositionsFestlegungLinieNoSwap(Point a, Vector incommingVector) {
	super(a, incommingVector);
    }

    @Override
    public PositionsFestlegung getWeitergabeFestlegung() {
	return new PositionsFestlegungLinieNoSwap(getS(), new Vector(getD()
		.getAngleAsDirected()
		+ Math.PI));
    }
}
