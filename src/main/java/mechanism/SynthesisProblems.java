package mechanism;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.TwoPoints;
import geometry.Vector;
import geometry.exceptions.UndefinedCircleException;
import geometry.exceptions.UndefinedLineException;
import geometry.exceptions.UndefinedVectorException;

import mechanism.helper.SymmetricMatrix;
import mechanism.instantaneousCentre.InstantaneousCentre;
import mechanism.instantaneousCentre.InstantaneousCentreMatrix;
import mechanism.instantaneousCentre.InstantaneousCentres;

/**
 * Only static helpers. Failures are printed to System.err and signalled by a null result rather
 * than by exceptions.
 */
public abstract class SynthesisProblems {

    public static final boolean showErrors = true;

    /**
     * Calculates the Ballian point for the given structure poles, inflection circle kW and inflection pole WP.
     *
     * @param A0 structure pole 14
     * @param A structure pole 12
     * @param B structure pole 23
     * @param B0 structure pole 34
     * @param kW inflection circle of the mechanism
     * @param WP inflection pole of the mechanism
     * @return the Ballian point or null if it cant be calculated
     */
    protected static Point calculateBallPoint(InstantaneousCentre A0, InstantaneousCentre A, InstantaneousCentre B, InstantaneousCentre B0, Circle kW, Point WP) {
        if (A0 == null || A == null || B == null || B0 == null) {
            System.err.println("Berechnung Ballscher Punkt: Einer der Strukturpole 12, 23, 34 oder 14 hat keinen Wert (==null).");
            return null;
        }
        // WP has to lie on kW, because D and F below are taken as the second intersection beside
        // WP.
        if (kW == null || WP == null || !kW.contains(WP)) {
            System.err.println("Berechnung Ballscher Punkt: Kein Wendekreis/Wendepol bzw. nur ungültiger Wedenkreis/Wendepol vorhanden.");
            return null;
        }
        Line AA0 = A.getResultingLine(A0);
        Line BB0 = B.getResultingLine(B0);
        if (AA0 == null || BB0 == null) {
            System.err.println("Berechnung Ballscher Punkt: AA0 oder BB0 = null. (Sollte nicht vorkommen, da dann auch Wendekreis nicht möglich)");
            return null;
        }
        Point P13 = AA0.intersectingPoint(BB0); //P13
        if (P13 == null) {
            System.err.println("Berechnung Ballscher Punkt: P13 = null. (Sollte nicht vorkommen, da dann auch Wendekreis nicht möglich)");
            return null;
        }
        // The casts to Point below need A0 and B0 to be finite points, not directions.
        if (A0 instanceof Vector) {
            System.err.println("Berechnung Ballscher Punkt: A0 ist ein Vektor.");
            return null;
        }
        if (B0 instanceof Vector) {
            System.err.println("Berechnung Ballscher Punkt: B0 ist ein Vektor.");
            return null;
        }
        Point D;
        try {
            Line A0WP = new Line((Point) A0, WP); //Strecke A0,WP
            // Thales circle over A0-WP: it is centred midway between them and has half their
            // distance as its radius.
            Circle UmA0WP = new Circle(A0WP.getPointAtGivenParameterT(0.5), ((Point) A0).getDistanceTo(WP) * 0.5); //Kreis über A0WP
            GeoObject goD = UmA0WP.intersect(new Line(WP, AA0.getD()));
            // WP lies on the circle, so one intersection is WP itself and the other one is kept. A
            // tangent or a single hit leaves D at WP.
            if (goD instanceof TwoPoints) {
                if (WP.equals(((TwoPoints) goD).p1))
                    D = ((TwoPoints) goD).p2;
                else
                    D = ((TwoPoints) goD).p1;
            }
            else
                D = WP;
        } catch (UndefinedLineException e) {
            // Thrown when A0 coincides with WP. D then falls back to WP.
            D = WP;
        }
        Point F;
        try {
            Line B0WP = new Line((Point) B0, WP); //Strecke B0,WP
            Circle UmB0WP = new Circle(B0WP.getPointAtGivenParameterT(0.5), ((Point) B0).getDistanceTo(WP) * 0.5); //Kreis über B0WP
            GeoObject goF = UmB0WP.intersect(new Line(WP, BB0.getD()));
            if (goF instanceof TwoPoints) {
                if (WP.equals(((TwoPoints) goF).p1))
                    F = ((TwoPoints) goF).p2;
                else
                    F = ((TwoPoints) goF).p1;
            }
            else
                F = WP;
        }
        catch (UndefinedLineException e) {
            F = WP;
        }
        // D is wrapped as an InstantaneousCentre only to reuse getResultingLine.
        Point E = InstantaneousCentres.getAsInstantaneousCentre(D).getResultingLine(A).intersectingPoint(new Line(AA0, P13, Math.PI / 2)); //Gerade D-A schneidet Senkrechte zu AA0 durch P13
        Point G = InstantaneousCentres.getAsInstantaneousCentre(F).getResultingLine(B).intersectingPoint(new Line(BB0, P13, Math.PI / 2)); //Gerade F-B schneidet Senkrechte zu BB0 durch P13
        // Either intersection is null when the two lines are parallel.
        if (G == null || E == null) {
            System.err.println("Berechnung Ballscher Punkt: G oder E == null.");
            return null;
        }
        Point P_13P3 = new Line(G, BB0.getD()).intersectingPoint(new Line(E, AA0.getD())); //P13'
        Line L_13P3P13;
        // The Line constructor throws if P13' coincides with P13.
        try {
            L_13P3P13 = new Line(P13, P_13P3);
        } catch (UndefinedLineException e) {
            System.err.println("Berechnung Ballscher Punkt: L_13P3P13 == null, weil P1 = P3.");
            return null;
        }
        GeoObject go = kW.intersect(L_13P3P13);
        // kW, as built by calculateInflectionCenterAndCircle, passes through P13, so the other
        // intersection is the Ball point.
        if (go instanceof TwoPoints) {
            if (P13.equals(((TwoPoints) go).p1))
                return ((TwoPoints) go).p2;
            else
                return ((TwoPoints) go).p1;
        }
        // If the line does not cut kW in two points, P13 itself is returned.
        return P13;
    }

    /**
     * Calculates the Ballian point for the mechanism.
     * @param mechanism the mechanism
     * @return the Ballian point or null if it cant be calculated
     */
    public static Point calculateBallPoint(Mechanism mechanism) {
        SymmetricMatrix<GeoObject> positions = mechanism.getPositionsOfAllJoints();
        if (positions == null) {
            System.err.println("Berechnung Ballscher Punkt: Keine Gelenkpunktpositionen vorhanden.");
            return null;
        }
        // Bar 0 takes the role of bar 4 in the pole numbering. For example, getValue(0,1) is pole
        // 14 (A0) and getValue(0,3) is pole 34 (B0).
        InstantaneousCentre A0 = InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(0, 1));
        InstantaneousCentre A = InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(1, 2));
        InstantaneousCentre B = InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(2, 3));
        InstantaneousCentre B0 = InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(0, 3));
        GeoObject[] wkp = calculateInflectionCenterAndCircle(A0, A, B, B0);
        // wkp[1] can still be null when the circle failed. The kW null check in the overload then
        // returns null.
        if (wkp == null) {
            System.err.println("Berechnung Ballscher Punkt: Kein Wendekreis/Wendepol berechenbar.");
            return null;
        }
        // Element 0 is the pole and element 1 is the circle.
        return calculateBallPoint(A0, A, B, B0, (Circle) wkp[1], (Point) wkp[0]);
    }

    /**
     * Calculates an equivalent four bar mechanism for the given positions by forming similar triangles.
     *
     * @param A0 fixed joint A0
     * @param A joint A
     * @param B joint B
     * @param B0 fixed joint B0
     * @param K coupler point K
     * @param returnFirstSolution boolean, if you want to get the first solution. Otherwise the second will be returned.
     * @return the first solution as {B0, B2, C2, C0, K}, the second as {C0, C, A2, A0, K},
     *         or null if it cant be calculated
     */
    public static Point[] calculateEquivalentMechanism(Point A0, Point A, Point B, Point B0, Point K, boolean returnFirstSolution) {
        // C0 is needed by both solutions, so it is computed first and a failure ends both.
        Point C0 = similarTriangles(A, B, K, A0, B0);
        if (C0 == null)
            return null;
        if (returnFirstSolution) {
            Point C2 = similarTriangles(A, B, K, A, B0);
            if (C2 == null)
                return null;
            Point B2 = similarTriangles(K, A, B, C2, K);
            if (B2 == null)
                return null;
            return new Point[]{B0, B2, C2, C0, K};
        }
        Point C = similarTriangles(A, B, K, A0, B);
        if (C == null)
            return null;
        Point A2 = similarTriangles(B, K, A, K, C);
        if (A2 == null)
            return null;
        return new Point[]{C0, C, A2, A0, K};
    }

    /**
     * Calculates the inflection pole and circle kW from the given structure poles.
     *
     * @param M0 structure pole 14
     * @param M  structure pole 12
     * @param N  structure pole 23
     * @param N0 structure pole 34
     * @return GeoObject[0] is the inflection pole. GeoObject[1] is the inflection circle Wendekreis
     **/
    protected static GeoObject[] calculateInflectionCenterAndCircle(InstantaneousCentre M0, InstantaneousCentre M, InstantaneousCentre N, InstantaneousCentre N0) {
        if (M0 == null || M == null || N0 == null || N == null) {
            System.err.println("Berechnung Wendekreis/pol: Einer der Strukturpole 12, 23, 34 oder 14 hat keinen Wert (==null).");
            return null;
        }
        Line M_M0 = M.getResultingLine(M0);
        Line N_N0 = N.getResultingLine(N0);
        InstantaneousCentre P = InstantaneousCentres.calculateInstantaneousCentre(M0, M, N, N0); //P13
        if (!(P instanceof Point)) {
            System.err.println("Berechnung Wendekreis/pol: Der Pol 13 ist nicht berechenbar oder liegt im Unendlichen.");
            return null;
        }
        Point Mw = null;
        Point Nw = null;
        // This needs finite M and M0. For example, PM = 6 and MM0 = 4 place Mw at 36 / 4 = 9 along
        // M-M0.
        if (M instanceof Point && M0 instanceof Point) {
            double PM = ((Point) P).getDistanceTo((Point) M);
            double MM0 = ((Point) M).getDistanceTo((Point) M0);
            Mw = M_M0.getPointAtGivenDistanceFromS(PM * PM / MM0); //Mw
        }
        if (N instanceof Point && N0 instanceof Point) {
            double PN = ((Point) P).getDistanceTo((Point) N);
            double NN0 = ((Point) N).getDistanceTo((Point) N0);
            Nw = N_N0.getPointAtGivenDistanceFromS(PN * PN / NN0); //Nw
        }
        // The distance formula cannot be used when a pole is a direction, so Mw or Nw are then
        // built through Q and the helper point J.
        if (Mw == null || Nw == null) {
            Line M_N = M.getResultingLine(N);
            Line M0_N0 = M0.getResultingLine(N0);
            // This is the same helper as for P, with the arguments regrouped to (M, N, M0, N0).
            InstantaneousCentre Q = InstantaneousCentres.calculateInstantaneousCentre(M, N, M0, N0); //Q
            if (!(Q instanceof Point)) {
                System.err.println("Berechnung Wendekreis/pol: Der Pol Q konnte nicht berechnet werden oder liegt im Unendlichen.");
                return null;
            }
            Line P_Q;
            try {
                P_Q = new Line((Point) P, (Point) Q);
            } catch (UndefinedLineException e) {
                System.err.println("Berechnung Wendekreis/pol: Die Pole Q und P sind gleich. Die gerade PQ konnte nicht erstellt werden.");
                return null;
            }
            // Angle 0 gives the line through P parallel to M0-N0. J is where it meets M-N.
            Point J = M_N.intersectingPoint(new Line(M0_N0, (Point) P, 0));
            if (J == null) {
                System.err.println("Berechnung Wendekreis/pol: Der Hilfspunkt J konnte nicht berechnet werden.");
                return null;
            }
            if (Mw == null)
                Mw = new Line(P_Q, J, 0).intersectingPoint(M_M0);
            if (Nw == null)
                Nw = new Line(P_Q, J, 0).intersectingPoint(N_N0);
            if (Mw == null || Nw == null) {
                System.err.println("Berechnung Wendekreis/pol: Mw oder Nw == null. Einer der Punkte konnte nicht berechnet werden.");
                return null;
            }
        }
        // The pole is where the perpendiculars at Mw and Nw meet. It is null if they are parallel.
        Point Wendepol = new Line(M_M0, Mw, Math.PI / 2).intersectingPoint(new Line(N_N0, Nw, Math.PI / 2));
        // A circle through P needs two more distinct points, so a point equal to P is replaced by
        // the pole. Only one of them is replaced.
        if (Nw.equals((Point) P))
            Nw = Wendepol;
        else if (Mw.equals((Point) P))
            Mw = Wendepol;
        Circle Wendekreis = null;
        try {
            // On failure the circle stays null, but the pole is still returned. Callers must check
            // element 1.
            Wendekreis = new Circle(Mw, Nw, (Point) P);
        } catch (UndefinedCircleException e) {
            System.err.println("Berechnung Wendekreis/pol: Wendekreis konnte nicht erstellt werden.");
        }
        return new GeoObject[]{Wendepol, Wendekreis};
    }

    /**
     * Calculates the inflection circle and center of the given mechanism.
     * @param mechanism mechanism
     * @return GeoObject[0] is the inflection pole. GeoObject[1] is the inflection circle Wendekreis
     **/
    public static GeoObject[] calculateInflectionCenterAndCircle(Mechanism mechanism) {
        SymmetricMatrix<GeoObject> positions = mechanism.getPositionsOfAllJoints();
        if (positions == null) {
            System.err.println("Berechnung Wendekreis/pol: Keine Gelenkpunktpositionen vorhanden.");
            return null;
        }
        return calculateInflectionCenterAndCircle(
                InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(0, 1)),
                InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(1, 2)),
                InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(2, 3)),
                InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(0, 3)));
    }

    /**
     * Calculates the instantaneous centre from the given structure poles.
     *
     * @param p_ij structure pole
     * @param p_jk structure pole
     * @param p_lm structure pole
     * @param p_mn structure pole
     * @return the instantaneous centre of the structure poles
     */
    public static InstantaneousCentre calculateInstantaneousCentre(InstantaneousCentre p_ij, InstantaneousCentre p_jk, InstantaneousCentre p_lm, InstantaneousCentre p_mn) {
        return InstantaneousCentres.calculateInstantaneousCentre(p_ij, p_jk, p_lm, p_mn);
    }

    /**
     * Calculates the instantaneous centres of the given mechanism.
     *
     * @param mechanism mechanism
     * @return the {@link InstantaneousCentreMatrix} or null if it cant be created
     */
    public static InstantaneousCentreMatrix calculateInstantaneousCentres(Mechanism mechanism) {
        try {
            return new InstantaneousCentreMatrix(mechanism);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Calculates the point F, so that the triangle d, e, F is similar to the triangle a, b, c.
     *
     * @param a first corner of the given triangle
     * @param b second corner of the given triangle
     * @param c third corner of the given triangle
     * @param d first corner of the new triangle
     * @param e second corner of the new triangle
     * @return the point F, or null if a equals b or it cant be calculated
     */
    private static Point similarTriangles(Point a, Point b, Point c, Point d, Point e) {
        // Degenerate cases: equal d and e collapse everything to d. c on a corner maps to the
        // matching corner. With a equal to b and c distinct, there is no scale.
        if (d.equals(e))
            return d;
        if (a.equals(c))
            return d;
        if (b.equals(c))
            return e;
        if (a.equals(b))
            return null;
        Point F = null;
        try {
            // For collinear points the angle construction would give parallel lines, so F is
            // scaled along d-e instead. The x ratio falls back to y differences on vertical
            // segments, and the y ratio falls back to x on horizontal ones.
            if (new Line(a, b).contains(c)) {
                double x, y, divisor;
                divisor = b.getX() - a.getX();
                if (GeoObject.equalRounded(divisor, 0))
                    x = (e.getX() - d.getX()) * (c.getY() - b.getY()) / (b.getY() - a.getY()) + e.getX();
                else
                    x = (e.getX() - d.getX()) * (c.getX() - b.getX()) / (b.getX() - a.getX()) + e.getX();
                divisor = b.getY() - a.getY();
                if (GeoObject.equalRounded(divisor, 0))
                    y = (e.getY() - d.getY()) * (c.getX() - b.getX()) / (b.getX() - a.getX()) + e.getY();
                else
                    y = (e.getY() - d.getY()) * (c.getY() - b.getY()) / (b.getY() - a.getY()) + e.getY();
                F = new Point(x, y);
            }
            else {
                double ba = new Vector(b.getX() - a.getX(), b.getY() - a.getY()).getAngleAsDirected();
                double ca = new Vector(c.getX() - a.getX(), c.getY() - a.getY()).getAngleAsDirected();
                double cb = new Vector(c.getX() - b.getX(), c.getY() - b.getY()).getAngleAsDirected();
                // These are directed angles at a and b, taken from the a-b direction. They are
                // reapplied at d and e from the d-e direction, so orientation is kept.
                double alpha = ca - ba;
                double beta = cb - ba;
                Line df1 = new Line(new Line(d, e), d, alpha);
                Line ef1 = new Line(new Line(d, e), e, beta);
                F = df1.intersectingPoint(ef1);
            }
        } catch (UndefinedLineException e1) {
            // After either exception F stays null and null is returned.
            e1.printStackTrace();
        } catch (UndefinedVectorException e1) {
            e1.printStackTrace();
        }
        return F;
    }
}
