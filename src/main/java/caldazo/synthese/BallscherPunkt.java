package caldazo.synthese;

import geometry.Point;

import caldazo.definitionen.CaldazoPainter;

/**
 * Speichert den Ballschen Punkt mit allen relevanten Daten.
 * 
 * 
 */
public class BallscherPunkt {
    // TODO: Zum Speichern der Daten aus Ballscher Punkt
    public final Point bp;

    public BallscherPunkt(Point p) {
	bp = p;
    }

    /**
     * The drawing is done by the painter's overload; bp is stored as given.
     */
    public void paint(CaldazoPainter gp) {
	gp.paint(this);
    }
}
