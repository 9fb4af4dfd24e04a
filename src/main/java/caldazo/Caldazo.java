package caldazo;

import caldazo.definitionen.CaldazoPainter;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Koppelpunkt;
import caldazo.utils.AntriebListe;
import caldazo.utils.Bewegungsbereich;
import caldazo.utils.DurchschlagsVerhalten;
import caldazo.utils.GelenkListe;
import caldazo.utils.GliedListe;
import caldazo.utils.StrukturpolMatrix;
import caldazo.utils.struktur.CaldazoStruktur;

import java.util.ArrayList;

import mechanism.Mechanism;

/**
 * Die Klasse Caldazo ist die Klasse, die alle Caldazo-Berechnungen intern ausführt.
 * Ein Caldazo im hier verwendeten Sinne ist als eine Menge von Gliedern definiert,
 * die über beliebige Gelenke direkt miteinander verbunden sind.
 * Die Klasse Caldazo ist unabhängig von der GUI.
 */
public class Caldazo implements Mechanism {

    /**
     * Liste aller Antriebe, die zum Caldazo gehören.
     * Achtung: Diese Liste enthält auch Antriebe, die noch nicht benutzt werden!
     */
    private AntriebListe antriebe;

    /**
     * Die Anzahl der im Caldazo vorhandenen Glieder.
     */
    private int anzahlGlieder;

    /**
     *	Der Bewegungsbereich für dieses Caldazo.
     */
    private Bewegungsbereich bewegungsbereich;

    /**
     * Durchschlagen des Getriebes erlaubt?
     */
    private boolean durchschlagenAktiv;

    /**
     * Beinhaltet das Durchschlagverhalten des Getriebes bei bestimmten Antrieben
     */
    private DurchschlagsVerhalten durchschlagsVerhalten;

    /**
     * Liste aller zum Caldazo gehörenden Glieder
     */
    private GliedListe glieder;

    /**
     * Die gewählte Getriebelage.
     */
    private int getriebelage;

    /**
     * Das Grundglied ist das Glied, dessen Winkel auf 0 gesetzt wird. Alle
     * restlichen Offsets ergeben sich dann daraus.
     */
    private Glied grundglied = null;

    /**
     * Wahr, wenn das Durchschlagsverhalten berechnet wurde.
     */
    private boolean isDurchschlagsVerhaltenBerechnet;

    /**
     * Wahr, wenn Durchschlag vorhanden ist.
     */
    private boolean isDurchschlagVorhanden;

    /**
     * Wahr, wenn ein Grundglied festgelegt ist.
     */
    private boolean isGrundgliedSet = false;

    /**
     * Wahr, wenn das Caldazo zwangsläufig ist.
     */
    private boolean isZwangslaeufig;

    /**
     * Wahr, wenn die Zwangsläufigkeit schon berechnet wurde.
     */
    private boolean isZwangslaeufigkeitBerechnet;

    /**
     * Wird gesetzt, wenn das Caldazo aufgelöst wird.
     */
    protected boolean toBeDestroyed;

    /** Die Konstante 2 * PI. */
    public static final double MATH_PI2 = 2 * Math.PI;

    /**
     * Erzeugt ein neues Caldazo-Objekt.
     */
    public Caldazo() {
        // A new mechanism starts with zero links and position 0. The range and snap-through tables
        // are sized for that and are rebuilt by fireCaldazoGeaendert once links register.
        getriebelage = 0;
        anzahlGlieder = 0;
        durchschlagenAktiv = false;

        glieder = new GliedListe();
        antriebe = new AntriebListe();

        toBeDestroyed = false;

        isZwangslaeufigkeitBerechnet = false;

        bewegungsbereich = new Bewegungsbereich(anzahlGlieder, getriebelage);
        durchschlagsVerhalten = new DurchschlagsVerhalten(anzahlGlieder);
        isDurchschlagsVerhaltenBerechnet = false;
    }

    /**
     * Berechnet das Durchschlagsverhalten des ganzen Getriebes
     */
    private void berechneDurchschlagsVerhalten() {
        // Only used drives are analysed. For a rotary drive, every four-bar loop through it is
        // stored under the link numbers of its four sides, taken in loop order. Other drive types
        // are only reported, so they add nothing to the snap-through table.
        for (Antrieb a : antriebe) {
            if (a.isGenutzt()) {
                // Caldazo auf Durchschlag berechnen.
                // Hierzu müssen die Viergelenke gesucht werden, an denen sich der Antrieb befindet
                if (a instanceof Drehantrieb) {
                    Drehantrieb da = (Drehantrieb) a;
                    ArrayList<Gelenk[][]> vierer = getGelenkVierseite(da);
                    for (Gelenk[][] gpa : vierer) {
                        // berechne jetzt gesondert das Durchschlagsverhalten dieses einen Viergelenks
                        durchschlagsVerhalten.saveDurchschlag(da,
                                new int[]{gpa[0][1].getGliedNummer(),gpa[1][2].getGliedNummer(),gpa[2][3].getGliedNummer(),gpa[3][0].getGliedNummer()},
                                durchschlagsVerhalten.berechneDurchschlag(a, gpa));
                            }
                } else {
                    System.err.println("Durchschlagsberechnung f\u00fcr einen Antrieb vom Typ: "
                            + a.getClass() + " (noch) nicht m\u00f6glich.");
                }
                // TODO Auch für andere Antriebe berechnen.
            }
        }
    }

    /**
     * Löst das Caldazo auf und setzt alle benutzten Objekte auf null.
     */
    protected void cleanUp() {
        // toBeDestroyed must be set before the notification, so that fireCaldazoGeaendert returns
        // early instead of rebuilding tables that are dropped right after.
        toBeDestroyed = true;
        grundglied = null;
        fireCaldazoGeaendert();

        bewegungsbereich = null;
        durchschlagsVerhalten = null;

        antriebe = null;

        for (Glied gg : glieder) {
            gg.cleanUp();
            glieder.remove(gg);
        }
        glieder = null;
    }

    /**
     * Wird ausgelöst, wenn die Caldazo-Struktur geändert wurde.
     * Dann werden die Glieder wieder neu numeriert, und gecachte Werte neu berechnet.
     */
    protected void fireCaldazoGeaendert() {
        // During teardown nothing is renumbered or recomputed.
        if (toBeDestroyed) {
            return;
        }

        // Renumbering must come first, because the new range and snap-through tables are sized by
        // the anzahlGlieder it yields.
        setGliedNummern();

        isZwangslaeufigkeitBerechnet = false;
        bewegungsbereich = new Bewegungsbereich(anzahlGlieder, getriebelage);
        durchschlagsVerhalten = new DurchschlagsVerhalten(anzahlGlieder);
        isDurchschlagsVerhaltenBerechnet = false;

        // Alle Koppelpunkte zurücksetzen
        for (Glied gg : glieder) {
            gg.resetKoppelpunkte();
        }
    }

    /**
     * Gibt den Antrieb für die ausgewählte Antrieb-Nummer zurück. Bei Nichtvorhandensein null.
     * @param Nummer die gewünschte Antrieb-Nummer
     * @return der gewünschte Antrieb oder null
     */
    public Antrieb getAntrieb(int Nummer) {
        // Numbering is 1-based and counts only used drives, so unused entries never receive a
        // number. A Nummer of 0 or less always yields null.
        int c = 1;
        for (Antrieb a : antriebe) {
            if (a.isGenutzt()) {
                if (c++ == Nummer) {
                    return a;
                }
            }
        }
        return null;
    }

    /**
     * Zählt die Anzahl der Antriebe, die für eine zwangsläufige
     * Bewegung benötigt werden.
     * Dabei wird gerechnet:
     * 3 * (Anzahl der Glieder - 1) - (Gelenke mit Freiheit 1) - (Gelenke mit Freiheit 2) / 2
     * @return Wenn ein Grundglied gesetzt ist: die Anzahl der benötigten Antriebe, ansonsten -1.
     */
    private int getAnzahlBenoetigterAntriebe() {
        // Each used link adds its own joint counts. For four links with two rotary joints each
        // this gives 3 * 3 - 8 = 1 drive. The freedom-2 total is halved by integer division, so an
        // odd total rounds down.
        if (isGrundgliedSet) {
            int anzahlGlieder0 = 0;
            int anzahlGelenke1 = 0;
            int anzahlGelenke2 = 0;
            for (Glied gg : glieder) {
                if (gg.isGliedGenutzt() && gg.isGliedSinnvoll()) {
                    anzahlGlieder0 += 1;
                    anzahlGelenke1 += gg.getGelenkanzahlMitFreiheit(1);
                    anzahlGelenke2 += gg.getGelenkanzahlMitFreiheit(2);
                }
            }
            return 3 * (anzahlGlieder0 - 1) - anzahlGelenke1 - anzahlGelenke2 / 2;
        }
        return -1;
    }

    /**
     * Gibt die konstruktiv möglichen Getriebelagen zurück.
     * @return die möglichen Getriebelagen
     */
    public int getAnzahlGetriebelagen() {
        // Formel: 2 hoch ((anzahlGlieder - Anzahl der genutzten Antriebe - 1) / 2)
        // -1 wg. Grundglied
        int anzahlAntriebe = 0;
        for (Antrieb a : antriebe) {
            if (a.isGenutzt()) {
                anzahlAntriebe += 1;
            }
        }
        return (int) Math.pow(2, ((anzahlGlieder - anzahlAntriebe - 1) / 2));
    }

    /**
     * Gibt den Bewegungswert für die Glieder g1 und g2 zurück.
     * @param g1 Glied Nr.1
     * @param g2 Glied Nr.2
     * @return der Bewegungswert; ist das Durchschlagen aktiv und schlägt das Gliedpaar durch, wird er invertiert
     */
    protected boolean getBewegungsbereichFuerGlieder(int g1, int g2) {
        // The snap-through table is built on the first query and reused until
        // fireCaldazoGeaendert or setDurchschlagenAktiv clears the flag. For a pair that snaps
        // through, the range value is inverted.
        if (durchschlagenAktiv) {
                if (!isDurchschlagsVerhaltenBerechnet) {
                    // Caldazo auf Durchschlag berechnen; isCaldazoDurchschlagend hält dabei auch
                    // fest, ob ein Antrieb an einem Durchschlag liegt.
                    isCaldazoDurchschlagend();
                }
                if(durchschlagsVerhalten.getDurchschlagsVerhalten(g1, g2)){
                    return ! bewegungsbereich.getBewegungswert(g1, g2);
                }
        }
        return bewegungsbereich.getBewegungswert(g1, g2);
    }

    /**
     * Gibt den Drehantrieb für die ausgewählte Antrieb-Nummer zurück. Bei
     * Nichtvorhandensein null.
     * @param Nummer die gewünschte Antrieb-Nummer
     * @return der gewünschte Antrieb oder null
     */
    public Drehantrieb getDrehantrieb(int Nummer) {
        // Only used rotary drives are counted, so getDrehantrieb(1) is the first used rotary drive
        // even if other drive types come earlier in the list.
        int c = 1;
        for (Antrieb a : antriebe) {
            if (a instanceof Drehantrieb && a.isGenutzt()) {
                if (c++ == Nummer) {
                    return (Drehantrieb) a;
                }
            }
        }
        return null;
    }

    /**
     * Gibt alle vorhandenen Viergelenkketten-Varianten zurück, die am Gelenk start beginnen.
     * Ist das Startgelenk ein Antrieb, werden keine weiteren Antriebe in der Kette zugelassen.
     * 3---4
     * |   |
     * 2---1
     * @param start Startgelenk
     * @return Liste der gelenkpunktVierecke
     */
    private ArrayList<Gelenk[][]> getGelenkVierseite(Gelenk start) {
        // Walks three links onward from the partner of start and keeps only chains whose last
        // connection lands back on the start link.
        ArrayList<Gelenk[][]> gelenkpunktVierecke = new ArrayList<Gelenk[][]>();

        boolean isAntrieb = start.isAntrieb();

        Gelenk gp_00 = start;
        Glied gg_0 = gp_00.getGlied();
        Gelenk gp_01 = gp_00.getVerbindung();

        GelenkListe gpl_1 = gp_01.getGlied().getGelenke();
        for (Gelenk gp_1 : gpl_1) {
            // Skipping the joint the walk came in by keeps it from stepping straight back over the
            // same connection. Joints without a connection cannot continue the chain.
            if (gp_1 == gp_01 || !gp_1.isVerbindungVorhanden()) {
                continue;
            }
            // If start is a drive, any chain with a drive on either side of a connection is
            // dropped. Loops holding a second drive are therefore not analysed for this one.
            if (isAntrieb && gp_1.isAntrieb()) {
                continue;
            }

            Gelenk gp_11 = gp_1.getVerbindung();
            if (isAntrieb && gp_11.isAntrieb()) {
                continue;
            }

            for (Gelenk gp_2 : gp_11.getGlied().getGelenke()) {
                if (gp_2 == gp_11 || !gp_2.isVerbindungVorhanden()) {
                    continue;
                }
                if (isAntrieb && gp_2.isAntrieb()) {
                    continue;
                }

                Gelenk gp_21 = gp_2.getVerbindung();
                if (isAntrieb && gp_21.isAntrieb()) {
                    continue;
                }

                for (Gelenk gp_3 : gp_21.getGlied().getGelenke()) {
                    if (gp_3 == gp_21 || !gp_3.isVerbindungVorhanden()) {
                        continue;
                    }
                    if (isAntrieb && gp_3.isAntrieb()) {
                        continue;
                    }

                    Gelenk gp_31 = gp_3.getVerbindung();
                    if (isAntrieb && gp_31.isAntrieb()) {
                        continue;
                    }
                    // Die Kette muss zum Startglied zurückführen
                    if (gp_31.getGlied() != gg_0) {
                        continue;
                    }
                    // The first index is the link's place in the loop (0 = start link), the second
                    // the neighbouring place. Entries for a link with itself and with its opposite
                    // link stay null.
                    Gelenk[][] gelenks = new Gelenk[4][];
                    gelenks[0] = new Gelenk[4];
                    gelenks[0][1] = gp_00;
                    gelenks[0][3] = gp_31;

                    gelenks[1] = new Gelenk[4];
                    gelenks[1][0] = gp_01;
                    gelenks[1][2] = gp_11.getVerbindung();

                    gelenks[2] = new Gelenk[4];
                    gelenks[2][1] = gp_11;
                    gelenks[2][3] = gp_21.getVerbindung();

                    gelenks[3] = new Gelenk[4];
                    gelenks[3][0] = gp_31.getVerbindung();
                    gelenks[3][2] = gp_21;
                    gelenkpunktVierecke.add(gelenks);
                }
            }
        }
        return gelenkpunktVierecke;
    }

    /**
     * Gibt die ausgewählte Getriebelage zurück.
     * @return die gewählte Getriebelage
     */
    public int getGetriebelage() {
        return getriebelage;
    }

    /**
     * Diese Methode gibt alle Koppelpunkte der genutzten Glieder zurück.
     * @return die Liste aller Koppelpunkte
     */
    public ArrayList<Koppelpunkt> getKoppelpunkte() {
        ArrayList<Koppelpunkt> allePunkte = new ArrayList<Koppelpunkt>();

        for (Glied gp : glieder) {
            if (!gp.isGliedGenutzt()) {
                continue;
            }

            for (Gelenk gp2 : gp.getGelenke()) {
                if (gp2 instanceof Koppelpunkt) {
                    allePunkte.add((Koppelpunkt)gp2);
                }
            }
        }

        return allePunkte;
    }

    /**
     * Gibt die Anzahl der tatsächlich verwendeten Glieder im Caldazo an.
     * @return die Anzahl genutzter Glieder
     */
    public int getAnzahlGenutzterGlieder() {
        if (!isGrundgliedSet) {
            return 0;
        }
        return anzahlGlieder;
    }

    /**
     * Liefert die Positionen aller im Caldazo
     * vorhandenen Gelenke und Koppelpunkte.
     * @return Alle im Caldazo enthaltenen Positionen oder null, falls nicht vollständig berechnet
     */
    public StrukturpolMatrix getPositionsOfAllJoints() {
        // Returns null until every used link has an offset. The matrix is sized by anzahlGlieder.
        if (isCaldazoVollstaendigBerechnet()) {
            // Falls vollständig berechnet, Positionen aller
            // Gelenk-Positionen füllen
            StrukturpolMatrix p = new StrukturpolMatrix(anzahlGlieder);
            for (Glied gg : glieder) {
                if (gg.isGliedGenutzt()) {
                    gg.fillInGelenkPositionen(p);
                }
            }
            return p;
        }
        return null;
    }

    /**
     * Diese Methode ruft die Berechnung des Getriebes ausgehend vom
     * Grundglied auf. Dabei wird der übergebene Vektor als relative Position
     * angesehen.
     * @param d Vektor, um den das Grundglied verschoben werden soll
     */
    public void caldazoBerechnen(double[] d) {
        // Without forced motion nothing is computed, and any earlier offsets stay as they are.
        if (!isCaldazoZwangslaufig()) {
            return;
        }

        // All offsets are cleared before the walk, so isCaldazoVollstaendigBerechnet reflects
        // only this run.
        for (Glied gg : glieder) {
            gg.resetAllOffsets();
        }
        // null means no shift: a new double[3] is all zeros.
        if (d == null) {
            grundglied.offsetBerechnen(new double[3]);
        } else {
            grundglied.offsetBerechnen(d);
        }
    }

    /**
     * Slot index is link number minus 1, so used links must carry numbers 1..anzahlGlieder. Unused
     * links leave null slots. setCachedOffsets reads the same layout.
     */
    Object[][] getCachedOffsets() {
        Object[][] offsets = new Object[anzahlGlieder][];
        for (Glied gg : glieder) {
            if (gg.isGliedGenutzt()) {
                offsets[gg.getGliedNummer() - 1] = gg.getCacheOffsets();
            }
        }
        return offsets;
    }

    /**
     * Gibt an, ob die automatische Durchschlagsberechung des Getriebes aktiviert ist.
     * Standardwert ist falsch.
     * @return Wahr, wenn Durchschlagen aktiviert
     */
    public boolean isDurchschlagenAktiv() {
        return durchschlagenAktiv;
    }

    /**
     * Diese Methode prüft, ob das Caldazo ein durchschlagendes Caldazo ist.
     * @return Wahr, wenn das Durchschlagen aktiviert ist und ein Drehantrieb
     *         an einem Durchschlag liegt
     */
    public boolean isCaldazoDurchschlagend() {
        // Every rotary drive in antriebe is checked here, used or not.
        if (durchschlagenAktiv) {
            // Berechne das Durchschlagsverhalten im Caldazo
            if (!isDurchschlagsVerhaltenBerechnet) {
                berechneDurchschlagsVerhalten();
                isDurchschlagsVerhaltenBerechnet = true;

                boolean result = false;

                for (Antrieb a : antriebe) {
                    if (a instanceof Drehantrieb) {
                        result = result || durchschlagsVerhalten.isAntriebAnDurchschlag((Drehantrieb) a);
                    }
                }
                isDurchschlagVorhanden = result;
            }
            return isDurchschlagVorhanden;
        }
        return false;
    }

    /**
     * Diese Methode gibt zurück, ob alle genutzten Glieder schon mit
     * Offset-Daten belegt wurden.
     * @return Wahr, wenn alle Glieder Positions-Informationen bekommen haben
     */
    public boolean isCaldazoVollstaendigBerechnet() {
        // Prüfe, ob Caldazo schon vollständig berechnet wurde
        if (isGrundgliedSet && isCaldazoZwangslaufig()) {
            for (Glied gg : glieder) {
                if (gg.isGliedGenutzt()) {
                    if (!gg.isOffsetVorhanden()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Diese Methode stellt fest, ob das Caldazo in dieser Form
     * zwangsläufig ist. Dies ist der Fall, wenn die Anzahl der
     * benötigten Antriebe der Anzahl der genutzten Antriebe entspricht.
     * @return Wahr, wenn das Caldazo ausschließlich mit den im Caldazo
     *         angegebenen Antrieben berechenbar ist
     */
    public boolean isCaldazoZwangslaufig() {
        // The result is cached until fireCaldazoGeaendert clears it. Without a base link the
        // mechanism never counts as forced.
        if (isGrundgliedSet) {
            if (isZwangslaeufigkeitBerechnet) {
                return isZwangslaeufig;
            }

            int benoetigteAnzahl = getAnzahlBenoetigterAntriebe();
            int anzahlAntriebe = 0;
            for (Antrieb a : antriebe) {
                if (a.isGenutzt()) {
                    anzahlAntriebe += 1;
                }
            }

            isZwangslaeufigkeitBerechnet = true;
            if (benoetigteAnzahl == anzahlAntriebe) {
                isZwangslaeufig = true;
                return true;
            }
            isZwangslaeufig = false;
            return false;
        }
        return false;
    }

    /**
     * Gibt zurück, ob ein Grundglied festgelegt wurde. Ohne Grundglied kann
     * nicht berechnet werden.
     * @return Wahr, wenn ein Grundglied festgelegt ist
     */
    public boolean isGrundgliedGesetzt() {
        return isGrundgliedSet;
    }

    /**
     * Die Methode zeichnet das Caldazo mit allen genutzten Gliedern
     * mit Hilfe eines CaldazoPainter.
     * @param gp CaldazoPainter, mit dem das Caldazo gezeichnet werden soll
     */
    public void paint(CaldazoPainter gp) {
        if (!isGrundgliedSet) {
            return;
        }

        for (Glied gg : glieder) {
            if (gg.isGliedGenutzt()) {
                gg.paint(gp);
            }
        }
    }

    /**
     * Wenn ein Antrieb Methoden von Caldazo verwendet, muss er diese Methode zuerst aufrufen.
     * @param a der Antrieb, der sich mit diesem Caldazo verbinden will
     */
    protected void registerAntrieb(Gelenk a) {
        // Non-drives and drives whose link belongs to another mechanism are ignored, and a drive
        // already listed is not added again. A structure change is fired only when the drive's
        // link is in use.
        if (!(a instanceof Antrieb)) {
            return;
        }
        if (a.getGlied().getCaldazo() != this) {
            return;
        }
        if (!antriebe.contains((Antrieb) a)) {
            antriebe.add((Antrieb) a);
            if (a.getGlied().isGliedGenutzt()) {
                fireCaldazoGeaendert();
            }
        }
    }

    /**
     * Wenn ein Glied Methoden von Caldazo verwendet, muss es diese Methode zuerst aufrufen.
     * @param gg das Glied, das sich mit diesem Caldazo verbinden will
     */
    protected void registerGlied(Glied gg) {
        // The first registered link becomes the base link automatically. setGrundglied already
        // fires a change, so a used first link triggers two notifications.
        if (gg.getCaldazo() != this) {
            return;
        }
        if (!glieder.contains(gg)) {
            glieder.add(gg);
            if (glieder.size() == 1) {
                setGrundglied(gg);
            }
            
            if (gg.isGliedGenutzt()) {
                fireCaldazoGeaendert();
            }
        }
    }

    /**
     * Hebt die Verbindung des Gelenks von diesem Caldazo auf.
     * @param a der Antrieb, der sich von diesem Caldazo abmelden will
     */
    protected void removeAntrieb(Gelenk a) {
        if (!(a instanceof Antrieb)) {
            return;
        }

        antriebe.remove((Antrieb) a);
        if (a.getGlied().isGliedGenutzt()) {
            if (a.getCaldazo() == this) {
                fireCaldazoGeaendert();
            }
        }
    }

    /**
     * Hebt die Verbindung des Glieds zu diesem Caldazo auf. War es das
     * Grundglied, wird das erste verbleibende Glied zum Grundglied.
     * @param gg das Glied, das sich abmelden will
     */
    protected void removeGlied(Glied gg) {
        // If the removed link was the base link, the first remaining link in list order takes
        // over.
        glieder.remove(gg);
        if (grundglied == gg) {
            grundglied = null;
            isGrundgliedSet = false;
            for (Glied g : glieder) {
                setGrundglied(g);
                break;
            }
        }
        if (gg.isGliedGenutzt()) {
            if (gg.getCaldazo() == this) {
                fireCaldazoGeaendert();
            }
        }
    }

    /**
     * Legt fest, ob das Caldazo durchschlagen darf.
     * Standardwert ist falsch.
     * @param durchschlagenAktiv Gibt an, ob Durchschlagen angewendet werden darf
     */
    public void setDurchschlagenAktiv(boolean durchschlagenAktiv) {
        // Only an actual change clears the cached snap-through table.
        if (durchschlagenAktiv != this.durchschlagenAktiv) {
            this.durchschlagenAktiv = durchschlagenAktiv;
            isDurchschlagsVerhaltenBerechnet = false;
        }
    }

    /**
     * Legt die Nummern der Glieder neu fest. Geschieht immer ausgehend vom
     * Grundglied.
     */
    private void setGliedNummern() {
        // All numbers are cleared first, so only links reached by the base link's numbering carry
        // a number afterwards. anzahlGlieder changes only when a base link is set.
        for (Glied gg : glieder) {
            gg.resetGliedNummer();
        }
        if (isGrundgliedSet) {
            anzahlGlieder = grundglied.setGliedNummern();
        }
    }

    /**
     * Nimmt die Einstellung der gewünschten Getriebelage vor. Sollte ein
     * ungültiger Wert übergeben werden, wird 0 verwendet.
     * @param getriebel die gewünschte Getriebelagennummer
     */
    public void setGetriebelage(int getriebel) {
        // Valid values are 0 up to the count minus 1; for a count of 2 that is 0 or 1. Anything
        // else falls back to 0. The range table depends on the position, so it is rebuilt either
        // way.
        if (getriebel < getAnzahlGetriebelagen() && getriebel >= 0) {
            getriebelage = getriebel;
        } else {
            getriebelage = 0;
        }
        bewegungsbereich = new Bewegungsbereich(anzahlGlieder, getriebelage);
    }

    /**
     * Legt das Glied fest, dessen Winkel auf 0 gesetzt wird. Alle restlichen
     * Offsets ergeben sich dann daraus.
     * @param gg Glied, das als Grundglied bestimmt werden soll
     */
    public void setGrundglied(Glied gg) {
        // Links not registered with this mechanism are ignored.
        if (glieder.contains(gg)) {
            grundglied = gg;
            isGrundgliedSet = true;

            fireCaldazoGeaendert();
        }
    }

    /**
     * Diese Methode wird verwendet, um das Cache der Offsets von außen
     * her mit einem gültigen Wert zu füllen.
     * @param obj Object-Array mit gültigen Werten
     */
    void setCachedOffsets(Object[][] obj) {
        // Links numbered 0 are skipped. obj needs an entry at index number minus 1 for every
        // numbered link.
        for (Glied gg : glieder) {
            if (gg.getGliedNummer() != 0) {
                gg.setCacheOffsets(obj[gg.getGliedNummer() - 1]);
            }
        }
    }

    public void strukturExportieren(CaldazoStruktur gs) {

        for (Glied gg : glieder) {
            GelenkListe gpl = gg.getGelenke();
            for (Gelenk gp : gpl) {
                gs.loadGelenk(gp);
            }
        }
    }
}
