/*
 * Picks one point out of an intersection result that is null, a single Point or a TwoPoints pair.
 * For a single point, both helpers return that same point, and null gives null.
 */
package caldazo.position;

import geometry.GeoObject;
import geometry.Point;
import geometry.TwoPoints;

/**
 * BedingungsResultat
 * 
 * 
 */
public abstract class BedingungsResultat {

    public static Point getFirstPoint(GeoObject go) {
	if (go == null) {
	    return null;
	} else if (go instanceof TwoPoints) {
	    return ((TwoPoints) go).p1;
	} else {
	    return (Point) go;
	}
    }

    public static Point getSecondPoint(GeoObject go) {
	if (go == null) {
	    return null;
	} else if (go instanceof TwoPoints) {
	    return ((TwoPoints) go).p2;
	} else {
	    return (Point) go;
	}
    }
}
