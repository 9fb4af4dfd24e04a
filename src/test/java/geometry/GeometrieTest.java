/*
 * Unit tests for the circle, line and vector geometry: circumcircles of three points, line–circle
 * and circle–circle intersections, and direction comparisons around the positive x axis. The tests
 * expect an intersection to return a TwoPoints for two crossings, a single Point for a touch and
 * null for none, so callers must check the returned type before casting.
 */
package geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.exceptions.UndefinedCircleException;

import org.junit.jupiter.api.Test;

class GeometrieTest {

	@Test
	void umkreisDurchDreiPunkte() throws Exception {
		// In this right triangle the legs are 4 and 3, so the circumcentre is the midpoint of the
		// hypotenuse (4,0)-(0,3), which is (2,1.5), and the radius is half of its length 5, which
		// is 2.5.
		Circle c = new Circle(new Point(0, 0), new Point(4, 0), new Point(0, 3));
		assertTrue(c.getM().equals(new Point(2, 1.5)), c.toString());
		assertEquals(2.5, c.getR(), 1e-12);
		// zusammenfallende und kollineare Punkte haben keinen Umkreis
		assertThrows(UndefinedCircleException.class, () -> new Circle(new Point(1, 1), new Point(4, 0), new Point(1, 1)));
		// The points (0,0), (1,1) and (3,3) all lie on y = x, so no circle passes through them;
		// the case above fails because it repeats a point.
		assertThrows(UndefinedCircleException.class, () -> new Circle(new Point(0, 0), new Point(1, 1), new Point(3, 3)));
	}

	@Test
	void linieSchneidetKreis() {
		Circle c = new Circle(new Point(3, 0), 1);
		// A unit circle around (3,0) is cut by the horizontal line through the origin, and the two
		// hits are expected in the order (4,0), then (2,0).
		TwoPoints zwei = (TwoPoints) new Line(new Point(0, 0), new Vector(0)).intersect(c);
		assertTrue(zwei.p1.equals(new Point(4, 0)) && zwei.p2.equals(new Point(2, 0)), zwei.toString());
		// Tangente: ein Punkt; daneben: keiner
		assertTrue(((Point) new Line(new Point(0, 1), new Vector(0)).intersect(c)).equals(new Point(3, 1)));
		// The line y = 1 touches the top of the circle at (3,1) and gives a single Point; the line
		// y = 2 passes above it and gives null.
		assertNull(new Line(new Point(0, 2), new Vector(0)).intersect(c));
	}

	@Test
	void kreisSchneidetKreis() {
		// Radii 3 and 4 with centres 5 apart form a 3-4-5 triangle, so the chord lies at x =
		// (25+9-16)/10 = 1.8 and y = ±sqrt(9-3.24) = ±2.4; the order of the two points is not
		// fixed, so either sign is accepted.
		TwoPoints zwei = (TwoPoints) new Circle(new Point(0, 0), 3).intersect(new Circle(new Point(5, 0), 4));
		assertTrue(zwei.p1.equals(new Point(1.8, 2.4)) || zwei.p1.equals(new Point(1.8, -2.4)), zwei.toString());
		// The two points mirror each other about the x axis, which runs through both centres.
		assertEquals(-zwei.p1.getY(), zwei.p2.getY(), 1e-9);
		// Berührung von außen und getrennte Kreise
		assertTrue(((Point) new Circle(new Point(0, 0), 2).intersect(new Circle(new Point(5, 0), 3))).equals(new Point(2, 0)));
		// Radii 2 and 3 with centres 5 apart touch at (2,0); two unit circles 5 apart do not meet.
		assertNull(new Circle(new Point(0, 0), 1).intersect(new Circle(new Point(5, 0), 1)));
	}

	@Test
	void richtungenUeberDieXAchseHinweg() throws Exception {
		// One direction lies just below the x axis and one just above it, pointing backwards:
		// (1,-1e-12) must count as the same direction as Vector(0), while (-1,1e-12) is parallel
		// to it but opposite.
		Vector x = new Vector(0), knappDarunter = new Vector(1, -1e-12), gegenueber = new Vector(-1, 1e-12);
		assertTrue(x.isParallel(knappDarunter) && x.isParallel(gegenueber));
		assertTrue(x.isSameDirection(knappDarunter) && x.equals(knappDarunter));
		assertFalse(x.isSameDirection(gegenueber));
		// A point 1e-12 below the x axis must still count as lying on the line through the origin.
		assertTrue(new Line(new Point(0, 0), x).contains(new Point(5, -1e-12)));
	}
}
