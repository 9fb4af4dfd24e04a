/*
 * Bundles the circle wendekreis and the point wendepol, read from an array whose element 0 must be
 * a Point and element 1 a Circle; a null array leaves both fields null.
 */
package caldazo.synthese;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Point;

import caldazo.definitionen.CaldazoPainter;

/**
 * Ein Objekt, das Wendekreis und Wendepol bündelt
 * 
 * 
 */
public class WendekreisUndPol {
    public final Circle wendekreis;
    public final Point wendepol;

    public WendekreisUndPol(GeoObject[] go) {
	if (go != null) {
	    // Erwarteter return Wert
	    wendepol = (Point) go[0];
	    wendekreis = (Circle) go[1];
	} else {
	    wendepol = null;
	    wendekreis = null;
	}
    }

    public void paint(CaldazoPainter gp) {
	gp.paint(this);
    }

}
