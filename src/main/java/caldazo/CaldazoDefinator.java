package caldazo;

import geometry.GeoObject;
import geometry.Point;

import caldazo.definitionen.CaldazoUmgebung;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Drehgelenk;
import caldazo.gelenke.Koppelpunkt;
import caldazo.utils.RobertsAntriebszuordnung;
import caldazo.utils.StrukturpolMatrix;

import mechanism.SynthesisProblems;

/**
 * Mit Hilfe dieser Klasse kann auf vordefinierte Caldazo der Klasse
 * UserCaldazo zugegriffen werden.
 */
public class CaldazoDefinator {

    /**
     * Erzeugt ein neues UserCaldazo-Objekt. Im Grunde wird ein
     * Caldazo mit den angegebenen Parametern erzeugt und gleich
     * zurückgegeben.
     * @param gu die Getriebeumgebung zur Visualisierung
     * @param l1 Länge des Gestells (Glied 1)
     * @param l2 Länge von Glied 2
     * @param l3 Länge der Koppel (Glied 3)
     * @param l4 Länge von Glied 4
     * @param koppel Soll ein Koppelpunkt auf der Koppel eingesetzt werden?
     * @param kx X-Koordinate des Koppelpunktes
     * @param ky Y-Koordinate des Koppelpunktes
     * @param antrieb Soll ein bestimmter Antrieb verwendet werden?
     * @param antriebNachVon Gelenk des Antriebs als Gliednummern (12, 14, 21, 23, 32, 34, 43 oder 41),
     * sonst wird 21 verwendet.
     * @return das erzeugte UserCaldazo Objekt
     */
    public static UserCaldazo create4Gelenk(CaldazoUmgebung gu, double l1, double l2, double l3,
            double l4, boolean koppel,
            double kx, double ky,
            boolean antrieb, int antriebNachVon) {

        // Link 1 is the frame. Joint gpXY sits on link X and connects it to link Y, and
        // antriebNachVon chooses which of the eight joints becomes the drive.
        UserCaldazo G = new UserCaldazo(gu);

        Glied gg1 = new Glied(G);
        Glied gg2 = new Glied(G);
        Glied gg3 = new Glied(G);
        Glied gg4 = new Glied(G);


        // Both "no drive requested" and an unlisted code fall back to 21, so exactly one drive
        // always exists.
        if (!antrieb) {
            antriebNachVon = 21; // Standardantrieb

        } else if (antriebNachVon != 12 && antriebNachVon != 14 && antriebNachVon != 21
                && antriebNachVon != 23 && antriebNachVon != 32 && antriebNachVon != 34
                && antriebNachVon != 43 && antriebNachVon != 41) {
            antriebNachVon = 21; // Standardantrieb
        }

        // Den Gelenken einen Antrieb-Status zuordnen
        Drehgelenk gp12 = antriebNachVon == 12 ? new Drehantrieb(gg1) : new Drehgelenk(gg1);
        Drehgelenk gp14 = antriebNachVon == 14 ? new Drehantrieb(gg1) : new Drehgelenk(gg1);
        Drehgelenk gp21 = antriebNachVon == 21 ? new Drehantrieb(gg2) : new Drehgelenk(gg2);
        Drehgelenk gp23 = antriebNachVon == 23 ? new Drehantrieb(gg2) : new Drehgelenk(gg2);
        Drehgelenk gp32 = antriebNachVon == 32 ? new Drehantrieb(gg3) : new Drehgelenk(gg3);
        Drehgelenk gp34 = antriebNachVon == 34 ? new Drehantrieb(gg3) : new Drehgelenk(gg3);
        Drehgelenk gp43 = antriebNachVon == 43 ? new Drehantrieb(gg4) : new Drehgelenk(gg4);
        Drehgelenk gp41 = antriebNachVon == 41 ? new Drehantrieb(gg4) : new Drehgelenk(gg4);

        // Setze die Gelenkpunkte bei den definierten Lagen

        gp14.setPosition(new Point(l1, 0));
        // Each link length becomes an x offset in that link's own frame.
        gp23.setPosition(new Point(l2, 0));
        gp34.setPosition(new Point(l3, 0));
        gp41.setPosition(new Point(l4, 0));

        if (koppel) {
            Koppelpunkt kp = new Koppelpunkt(gg3);
            kp.setPosition(kx, ky); // Setze die gewünschte Position
        }

        // Verknüpfe die Glieder 
        try {
            // The four connections close the loop 1-2-3-4-1. A rejected connection is only
            // printed, and the mechanism is still returned.
            gp12.verbindeMit(gp21);
            gp14.verbindeMit(gp41);
            gp23.verbindeMit(gp32);
            gp34.verbindeMit(gp43);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Grundglied festlegen
        G.setGrundglied(gg1);

        return G;
    }


    /**
     * Erzeugt ein neues UserCaldazo-Objekt aus den Gelenkpunkten eines
     * Viergelenks.
     * @param gu die Getriebeumgebung zur Visualisierung
     * @param A0 Punkt A0
     * @param A Punkt A
     * @param B Punkt B
     * @param B0 Punkt B0
     * @param K Koppelpunkt
     * @param getriebestellung Getriebestellung; nur das niedrigste Bit wird als Getriebelage verwendet
     * @param durchschlag Soll das Caldazo durchschlagend sein?
     * @param antriebNachVon Gelenk des Antriebs als Gliednummern, z.B. 12 oder 21
     * @return das erzeugte UserCaldazo Objekt oder null, wenn es nicht zwangsläufig ist
     */
    public static UserCaldazo create4Gelenk(CaldazoUmgebung gu, Point A0,
            Point A, Point B, Point B0,
            Point K, int getriebestellung,
            boolean durchschlag, int antriebNachVon) {

        // Rekonstruiere Längen l2, l3 und l4 aus dem Abstand zwischen zwei Punkten
        double l2 = A0.getDistanceTo(A);
        // The frame length is not needed, because the frame joints receive the absolute points A0
        // and B0.
        double l3 = B.getDistanceTo(A);
        double l4 = B0.getDistanceTo(B);

        // Rekonstruiere die Koppelpunkt-Position relativ zu den Punkten A und B
        // Finde dazu als erstes den Richtungswinkel von A zu B
        double WinkelVonAZuB = Math.atan2(B.getY()
                - A.getY(), B.getX() - A.getX());

        // Finde jetzt den Richtungswinkel von A zu K
        double WinkelVonAZuK = Math.atan2(K.getY()
                - A.getY(), K.getX() - A.getX());

        // Berechne den Abstand zwischen A und K
        double AbstandKzuA = A.getDistanceTo(K);

        // Rotiere nun den Punkt in das Koordinatensystem der Koppel (mit A als Ursprung)
        Point K_relativ = new Point(AbstandKzuA * Math.cos(WinkelVonAZuK - WinkelVonAZuB),
                AbstandKzuA * Math.sin(WinkelVonAZuK - WinkelVonAZuB));

        // K_relativ uses A as origin and AB as x axis. Example: A=(0,0), B=(2,0), K=(1,1) gives
        // angles 0 and PI/4 and distance sqrt(2), so K_relativ=(1,1).
        UserCaldazo G = new UserCaldazo(gu);

        Glied gg1 = new Glied(G);
        Glied gg2 = new Glied(G);
        Glied gg3 = new Glied(G);
        Glied gg4 = new Glied(G);

        // Den Gelenken einen Antrieb-Status zuordnen
        Drehgelenk gp12 = antriebNachVon == 12 ? new Drehantrieb(gg1) : new Drehgelenk(gg1);
        Drehgelenk gp14 = antriebNachVon == 14 ? new Drehantrieb(gg1) : new Drehgelenk(gg1);
        Drehgelenk gp21 = antriebNachVon == 21 ? new Drehantrieb(gg2) : new Drehgelenk(gg2);
        Drehgelenk gp23 = antriebNachVon == 23 ? new Drehantrieb(gg2) : new Drehgelenk(gg2);
        Drehgelenk gp32 = antriebNachVon == 32 ? new Drehantrieb(gg3) : new Drehgelenk(gg3);
        Drehgelenk gp34 = antriebNachVon == 34 ? new Drehantrieb(gg3) : new Drehgelenk(gg3);
        Drehgelenk gp43 = antriebNachVon == 43 ? new Drehantrieb(gg4) : new Drehgelenk(gg4);
        Drehgelenk gp41 = antriebNachVon == 41 ? new Drehantrieb(gg4) : new Drehgelenk(gg4);

        // Setze die Gelenkpunkte bei den definierten Lagen
        gp12.setPosition(A0);
        // The frame joints keep absolute coordinates, so the new mechanism sits where A0 and B0
        // were given.
        gp14.setPosition(B0);
        gp23.setPosition(new Point(l2, 0));
        gp34.setPosition(new Point(l3, 0));
        gp41.setPosition(new Point(l4, 0));

        Koppelpunkt kp = new Koppelpunkt(gg3);
        kp.setPosition(K_relativ); // Setze die relative Position

        // Verknüpfe die Glieder 
        try {
            // Same closed loop 1-2-3-4-1 as in the length-based variant.
            gp12.verbindeMit(gp21);
            gp14.verbindeMit(gp41);
            gp23.verbindeMit(gp32);
            gp34.verbindeMit(gp43);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Grundglied festlegen
        G.setGrundglied(gg1);

        // Getriebelage aus dem niedrigsten Bit der Getriebestellung
        G.setGetriebelage(getriebestellung & 1);

        // Durchschlagseigenschaft abspeichern
        G.setDurchschlagenAktiv(durchschlag);

        // Codes are not checked here. An unlisted antriebNachVon leaves no drive, the count falls
        // short of the one required, and null is returned.
        if(!G.isCaldazoZwangslaufig()){
            return null;
        }
        return G;
    }

    /**
     * Erzeugt für ein Viergelenk mit genau einem Drehantrieb ein
     * Ersatzgetriebe nach Roberts.
     * @param gu die Getriebeumgebung zur Visualisierung
     * @param G das Caldazo mit dem einen Antrieb
     * @param firstSolution Soll die 1. oder 2. Lösung verwendet werden?
     * @return das Ersatzgetriebe als neue UserCaldazo-Instanz oder null
     */
    public static UserCaldazo createErsatzgetriebeNachRoberts(CaldazoUmgebung gu, Caldazo G, boolean firstSolution) {
        // Ermittle zuerst den alleinigen Antrieb
        Drehantrieb Antrieb = G.getDrehantrieb(1);
        // The first used rotary drive is the candidate.
        if (Antrieb == null) {
            System.err.println("Ersatz nach Roberts: Kein Drehantrieb gefunden.");
            return null;
        }
        // Only the eight joint codes of the four-bar are accepted, and getAntrieb(2) != null
        // rejects any second used drive.
        int aI = Antrieb.getAntriebsInformation();

        // Prüfe, ob der Antrieb an A0, A, B oder B0 sitzt und der einzige ist.
        if ((aI != 12 && aI != 21 && aI != 23 && aI != 32 && aI != 34 && aI != 43
                && aI != 41 && aI != 14) || G.getAntrieb(2) != null) {
            System.err.println("Ersatz nach Roberts: Kein Antrieb an A0, A, B, B0 oder mehrere Antriebe vorhanden.");
            return null;
        }

        // Backup des aktuellen Antriebswinkels
        double antriebsBackup = Antrieb.getAntriebsWinkelAsRadians();

        // Antrieb in Gradschritten drehen, bis das Caldazo vollständig berechnet ist
        for (int i = 0; i < 360 && !G.isCaldazoVollstaendigBerechnet(); i++) {
            // Steps through 0..359 degrees until one angle gives a full solution. The original
            // angle is then restored, but the positions found at the stepped angle are kept.
            Antrieb.setAntriebsWinkelAsDegrees(i);
            G.caldazoBerechnen(null);
        }

        // Stelle den Antriebswinkel wieder her
        Antrieb.setAntriebsWinkelAsRadians(antriebsBackup);

        // Ermittle jetzt die Punkte A0, A, B und B0
        StrukturpolMatrix spm2 = G.getPositionsOfAllJoints();

        // Index pairs (0,1), (1,2), (2,3) and (0,3) are read as A0, A, B and B0.
        GeoObject pf1 = spm2.getValue(0, 1);
        GeoObject pf2 = spm2.getValue(1, 2);
        GeoObject pf3 = spm2.getValue(2, 3);
        GeoObject pf4 = spm2.getValue(0, 3);

        // Prüfe, ob dort ein Drehgelenk vorhanden ist, damit mit ihnen gearbeitet werden kann
        if (!(pf1 instanceof Point && pf2 instanceof Point
                && pf3 instanceof Point && pf4 instanceof Point)) {
            System.err.println("Ersatz nach Roberts: Die Gelenkpunkte A0, A, B, B0 sind nicht alles Drehgelenkpunkte.");
            return null;
        }

        Point A0 = (Point) spm2.getValue(0, 1);
        Point A = (Point) spm2.getValue(1, 2);
        Point B = (Point) spm2.getValue(2, 3);
        Point B0 = (Point) spm2.getValue(0, 3);

        // Prüfe, ob ein Koppelpunkt am Glied 3 vorhanden ist und alle Punkte definiert sind
        if (G.getKoppelpunkte().size() == 0
                || G.getKoppelpunkte().get(0).getGliedNummer() != 3 || A0 == null
                || A == null || B == null || B0 == null) {
            System.err.println("Ersatz nach Roberts: Erster Koppelpunkt nicht am Glied 3 oder A0, A, B, B0 nicht definiert (null).");
            return null;
        }

        // Only the first coupler point is used, and it must lie on link 3.
        Koppelpunkt kp = G.getKoppelpunkte().get(0);

        // Rufe jetzt die eigentliche Generierungsmethode auf
        Point[] result = SynthesisProblems.calculateEquivalentMechanism(
                A0, A, B, B0, kp.getPositionsFestlegung(), firstSolution);

        // No equivalent mechanism for the requested solution.
        if (result == null) {
            return null;
        }

        // Finde heraus, an welche Glieder der ursprüngliche Antrieb kommt
        double[] l = new double[]{
            A0.getDistanceTo(B0), A0.getDistanceTo(A),
            A.getDistanceTo(B), B.getDistanceTo(B0)};

        // Lengths are ordered frame, link 2, coupler, link 4. Together with the solution choice,
        // the position, the drive code and the sign of the coupler point's y, they select the new
        // position and drive.
        byte caldazoId = RobertsAntriebszuordnung.getResultingCaldazoId(firstSolution,
                G.getGetriebelage(), Antrieb.getAntriebsInformation(), l, kp.getPosition().getY());

        // The new mechanism takes over the original's snap-through result and uses the same
        // relative coupler point.
        return CaldazoDefinator.create4Gelenk(gu, result[0], result[1], result[2], result[3],
                kp.getPositionsFestlegung(),
                RobertsAntriebszuordnung.getGetriebestellungFromId(caldazoId),
                G.isCaldazoDurchschlagend(),
                RobertsAntriebszuordnung.getAntriebFromId(caldazoId));
    }
}
