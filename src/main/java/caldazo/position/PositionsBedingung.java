package caldazo.position;

import geometry.GeoObject;
import geometry.Point;

/**
 * A constraint a point must satisfy. Here it is a circle, a line or a direction. Intersections
 * come back as a GeoObject or null.
 */
public interface PositionsBedingung {

    /**
     * Hat ein Punkt die Position dieser Bedingung?
     */
    public boolean contains(Point p);

    /**
     * Liefert den Punkt, der dem übergebenen Wert entspricht
     * 
     * @param value
     * @return
     */
    public Point getPointAtGivenValue(double value);

    /**
     * Liefert den/die Schnittpunkt(e) mit dieser Bedingung.
     */
    public GeoObject intersectingPointOrTwoPoints(PositionsBedingung col);

    /**
     * Liegt ein Punkt innerhalb des von dieser Bedingtung eigenommenen
     * Positionsbereichs? Kreis-abh. Funktion
     */
    public boolean isInside(Point p);
}
