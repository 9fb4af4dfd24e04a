/*
 * Tests the synthesis calculations on one four-bar linkage against numbers worked out by hand. The
 * Mechanism passed in is a lambda that returns a fixed structure-pole matrix of the four joints,
 * so every call sees the same positions. The tests check the instantaneous centres, the inflection
 * pole and circle, and both equivalent mechanisms built from similar triangles.
 */
package mechanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Point;

import caldazo.utils.StrukturpolMatrix;
import mechanism.instantaneousCentre.InstantaneousCentreMatrix;

import org.junit.jupiter.api.Test;

/**
 * Viergelenk A0 (0;0), A (0;2), B (3;3), B0 (4;0), von Hand gerechnet.
 */
class SyntheseTest {
	private static final Point A0 = new Point(0, 0), A = new Point(0, 2), B = new Point(3, 3), B0 = new Point(4, 0);

	private static Mechanism viergelenk() {
		// Indices 0 to 3 are the links, with link 0 fixed; each joint is stored under the pair of
		// links it connects.
		StrukturpolMatrix m = new StrukturpolMatrix(4);
		m.setValue(0, 1, A0);
		m.setValue(1, 2, A);
		m.setValue(2, 3, B);
		m.setValue(0, 3, B0);
		return () -> m;
	}

	@Test
	void dreipolsatzLiefertAlleSechsPole() {
		InstantaneousCentreMatrix pole = SynthesisProblems.calculateInstantaneousCentres(viergelenk());
		assertTrue(pole.isCalculatedCompletly());
		// P13 = A0A x BB0, P24 = AB x A0B0
		assertTrue(((Point) pole.getValue(0, 2)).equals(new Point(0, 12)), pole.getValue(0, 2).toString());
		assertTrue(((Point) pole.getValue(1, 3)).equals(new Point(-6, 0)), pole.getValue(1, 3).toString());
		// Reading pair (2,1) must return the same pole as (1,2), which is joint A.
		assertTrue(((Point) pole.getValue(2, 1)).equals(A));
	}

	@Test
	void wendekreisUndWendepol() {
		GeoObject[] wkp = SynthesisProblems.calculateInflectionCenterAndCircle(viergelenk());
		// Mw (0;-48) und Nw (12;-24) liegen auf dem Kreis um (-30;-18) durch P13 (0;12); der Wendepol liegt P13 gegenüber
		assertTrue(((Point) wkp[0]).equals(new Point(-60, -48)), wkp[0].toString());
		Circle kreis = (Circle) wkp[1];
		assertTrue(kreis.getM().equals(new Point(-30, -18)), kreis.toString());
		// The radius is the distance from (-30,-18) to (0,12), which is sqrt(900+900) = 30·√2, and
		// (-60,-48) lies opposite (0,12) through the centre.
		assertEquals(30 * Math.sqrt(2), kreis.getR(), 1e-9);
	}

	@Test
	void ersatzgetriebeAusAehnlichenDreiecken() {
		Point K = new Point(1, 4);
		Point[] erste = SynthesisProblems.calculateEquivalentMechanism(A0, A, B, B0, K, true);
		Point[] zweite = SynthesisProblems.calculateEquivalentMechanism(A0, A, B, B0, K, false);
		// The expected five points for each of the two variants, in the order the method returns
		// them.
		Point[] erwartetErste = {B0, new Point(2, 1), new Point(3, 3), new Point(2, 2), K};
		Point[] erwartetZweite = {new Point(2, 2), new Point(0, 3), new Point(1, 2), A0, K};
		for (int i = 0; i < 5; i++) {
			assertTrue(erste[i].equals(erwartetErste[i]), i + ": " + erste[i]);
			assertTrue(zweite[i].equals(erwartetZweite[i]), i + ": " + zweite[i]);
		}
	}
}
