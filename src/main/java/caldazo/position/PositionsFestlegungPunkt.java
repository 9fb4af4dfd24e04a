/*
 * A point used to fix position: any value becomes a circle condition of that radius centred on
 * this point, and handing it on returns this same object.
 */
package caldazo.position;

import geometry.Point;

public class PositionsFestlegungPunkt extends Point implements
	PositionsFestlegung {

    /**
     * @param x
     * @param y
     */
    public PositionsFestlegungPunkt(double x, double y) {
	super(x, y);
    }

    public PositionsFestlegungPunkt(Point p) {
	super(p.getX(), p.getY());
    }

    public PositionsBedingung getPositionsBedingung(double wert,
	    boolean isAbstand) {
	return new PositionsBedingungKreis(this, wert);
    }

    public PositionsFestlegung getWeitergabeFestlegung() {
	return this;
    }

}
