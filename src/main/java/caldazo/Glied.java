package caldazo;

import geometry.GeoObject;

import caldazo.definitionen.CaldazoPainter;
import caldazo.gelenke.Drehgelenk;
import caldazo.gelenke.Koppelpunkt;
import caldazo.gelenke.Schubgelenk;
import caldazo.utils.GelenkListe;
import caldazo.utils.StrukturpolMatrix;

/**
 * Diese Klasse dient dazu, einzelne Glieder bildlich darzustellen
 */
public class Glied
{

    /**
     * Diese Liste enthaelt alle Gelenkpunkte, die an diesem Glied haengen
     */
    private GelenkListe gelenke;

    /**
     * Dient dazu, das Gliedobjekt im Gesamtgetriebe zu registrieren
     */
    private Caldazo caldazo;

    /**
     * Diese Variable haelt die Gliednummer des Gliedes bereit
     */
    private int gliedNummer;

    /**
     * Dieser Winkel dient dazu, die Orientierung des Gliedes
     * zum Koordinatensystem (Hintergrundbild) anzugeben.
     * Ein Offset von 0 bewirkt dabei, dass das erste Gelenk horizontal
     * rechts vom zweiten zu finden ist, und die verbindende Linie die X-Achse ist.
     */
    private double aOffset = 0.0;
    
    private boolean isOffsetVorhanden = false;

    /**
     * Dieser Wert gibt an, wie weit das Bild vom Ursprung entfernt sein soll
     */
    private double xOffset = 0, yOffset = 0;


    /**
     * Konstruktor
     */
    public Glied(Caldazo g)
    {
        // The joint list must exist before registerGlied, because the Caldazo gets this object
        // before the constructor returns.
        gelenke = new GelenkListe();
        caldazo = g;
        gliedNummer = 0;
        // gliedNummer stays 0 until setGliedNummern runs, so the link counts as unused and
        // fireGliedGeaendert stays silent.
        caldazo.registerGlied(this);
    }

    /**
     * zum richtigen Loeschen des Gliedes
     */
    protected void cleanUp()
    {
        // After cleanUp the list and the Caldazo are null, so any further call on this link
        // throws.
        for (Gelenk gp : gelenke)
        {
            gp.cleanUp();
        }
        caldazo = null;
        gelenke = null;
    }


    /**
     * Haengt die Positionen aller Gelenke dieses Gliedes
     * in die uebergebene Matrix ein.
     */
    protected void fillInGelenkPositionen(StrukturpolMatrix pmat)
    {
        for (Gelenk gpunkt : gelenke)
        {
            gpunkt.fillInGelenkPosition(pmat);
        }
    }
    
    /**
     * Diese Methode dient dazu, das Aendern eines Gliedes an dem
     * uebergeordneten Caldazo weiterzumelden.
     */
    protected void fireGliedGeaendert()
    {
        // Only numbered links pass changes on; unnumbered links change silently.
        if (isGliedGenutzt())
        {
            caldazo.fireCaldazoGeaendert();
        }
    }

    /**
     * gibt die gesamte Gelenkliste zurueck.
     * (Die Liste ist geclont, Rueckgabeobjekte sollen von
     * aussen nicht veraendert werden)
     *
     * Es werden alle am Glied haengenden Gelenkfunktionsobjekte
     * (Drehgelenke, Schubgelenke und Koppelpunkte) zurueckgegeben.
     */
    protected GelenkListe getGelenke()
    {
        // Callers get a copy, so adding or removing on the result leaves this link unchanged.
        return gelenke.clone();
    }


    protected Caldazo getCaldazo()
    {
        return caldazo;
    }


    /**
     * gibt die Gliednummer des Gliedes zurueck.
     * Die Zaehlung der Gliedernummern beginnt mit dem Grundglied als Glied 1
     *
     * @return  die Gliednummer des Gliedes.
     */
    public int getGliedNummer()
    {
        return gliedNummer;
    }


    /**
     * zaehlt z.B. die Anzahl der Drehgelenke am Glied.
     * Die Anzahl der Gelenke mit einer bestimmten Freiheit
     * wird zurueckgegeben.
     */
    protected int getGelenkanzahlMitFreiheit(int freiheit)
    {
        // Only freedoms 1 and 2 are counted; any other value gives 0 without looking at the
        // joints.
        if ((freiheit > 2) || (freiheit < 1))
        {
            return 0;
        }
        else
        {
            int count = 0;
            for (Gelenk gp : gelenke)
            {
                // Joints without a connection never count, whatever their freedom.
                if (gp.isVerbindungVorhanden())
                {
                    if (gp.getVerbindungsFreiheiten() == freiheit)
                    {
                        count++;
                    }
                }
            }
            return count;
        }
    }


    /**
     * Dieser Winkel dient dazu, die Orientierung des Gliedes
     * zum Koordinatensystem (Hintergrundbild) anzugeben.
     * Ein Offset von 0 bewirkt dabei, dass das erste Gelenk
     * horizontal rechts vom zweiten zu finden ist,
     * und die verbindende Linie die X-Achse ist.
     */
    public double getOffsetWinkel()
    {
        return aOffset;
    }


    /**
     * Dieser Wert gibt an, wie weit das Bild vom Ursprung
     * entfernt sein soll. In X-Richtung.
     */
    public double getOffsetX()
    {
        return xOffset;
    }


    /**
     * Dieser Wert gibt an, wie weit das Bild vom Ursprung
     * entfernt sein soll. In Y-Richtung.
     */
    public double getOffsetY()
    {
        return yOffset;
    }


    /**
     * Gibt die Offsets fuer das Glied aus.
     * Dies beinhaltet alle Gelenke (in Modellreihenfolge) in
     * dem Glied, sowie die Bildposition des Gliedes.
     * Bei noch ungesetzen Offsets ist das 0-te Element
     * im zurueckgegebenen Array null.
     * Ansonsten ist hier ein double-Array mit
     * allen in setOffset festgelegten Werten abgelegt.
     * Alle weiteren Objekte im Rueckgabefeld sind die
     * Rueckgaben von Gelenk.getCacheOffset.
     */
    Object[] getCacheOffsets()
    {
        // Layout is [link offset, joint 1, ..., joint n], in list order; setCacheOffsets reads the
        // same layout.
        Object[] off = new Object[gelenke.size() + 1];
        if (isOffsetVorhanden)
        {
            // Order is x, y, angle, matching what setCacheOffsets reads back.
            double[] dAr = new double[3];
            dAr[0] = xOffset;
            dAr[1] = yOffset;
            dAr[2] = aOffset;
            off[0] = dAr;
        }
        else
        {
            off[0] = null;
        }
        int count = 1;
        for (Gelenk gp : gelenke)
        {
            off[count] = gp.getCacheOffset();
            count++;
        }
        return off;
    }

    /**
     * Gibt an, ob dieses Glied zu einem Caldazo gehoert.
     * Ist das nicht der Fall, so ist intern die Gliednummer 0 hinterlegt
     *
     * @return true, wenn das Glied zu einem Caldazo gehoert,
     *         ansonsten false.
     */
    public boolean isGliedGenutzt()
    {
        if (gliedNummer == 0)
        {
            return false;
        }
        return true;
    }


    /**
     * test, ob das Glied fuer eine Getriebedefinition sinnvoll ist.
     * Gibt true zurueck, wenn das Glied ein Grundglied ist,
     * oder zwei verbundene Gelenke hat, die es festlegen koennen
     * (Drehgelenke an verschiedenen Positionen, Schubgelenke mit
     * verschiedener Richtung oder Gelenke verschiedener Art).
     */
    public boolean isGliedSinnvoll()
    {
        // The ground link is accepted even with no joints at all.
        if (isGrundglied())
        {
            return true;
        }
        for (Gelenk gp : gelenke)
        {
            // Only connected joints with nonzero freedom can fix the link; both loops apply the
            // same filter.
            if ((gp.getVerbindungsFreiheiten() != 0) && gp.isVerbindungVorhanden())
            {
                for (Gelenk gp2 : gelenke)
                {
                    if ((gp2.getVerbindungsFreiheiten() != 0) && gp2.isVerbindungVorhanden())
                    {
                        // Pairing a joint with itself is skipped, so one joint alone is never
                        // enough.
                        if (gp != gp2)
                        {
                            if ((gp instanceof Drehgelenk)
                                && (gp2 instanceof Drehgelenk))
                            {
                                if (gp.getPosition().equals(gp2.getPosition()) == false)
                                {
                                    return true;
                                }
                            }
                            else
                            {
                                if ((gp instanceof Schubgelenk)
                                    && (gp2 instanceof Schubgelenk))
                                {
                                    // Taking the direction modulo PI treats opposite directions as
                                    // one line, e.g. 0 and PI both give 0.
                                    double dir1 =
                                        ((Schubgelenk) gp).getPositionDirection()
                                        % Math.PI;
                                    double dir2 =
                                        ((Schubgelenk) gp2).getPositionDirection()
                                        % Math.PI;
                                    if (GeoObject.equalRounded(dir1, dir2) == false)
                                    {
                                        return true;
                                    }
                                }
                                else
                                {
                                    // Two joints of different kinds always fix the link.
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * gibt an, ob es sich bei dem Glied um ein Grundglied des Getriebes handelt.
     *
     * @return  true, wenn es ein Grundglied darstellt, also Glied 1,
     *          ansonsten false.
     */
    public boolean isGrundglied()
    {
        if (gliedNummer == 1)
        {
            return true;
        }
        return false;
    }
    
    public boolean isOffsetVorhanden()
    {
        return isOffsetVorhanden;
    }

    /**
     * zum Loeschen des Gliedes.
     * dieser Aufruf kuemmert sich um alle Gelenke am Glied,
     * danach wird es im weiteren Verlauf im Caldazo geloescht
     */
    public void loeschen()
    {
        for (Gelenk gp : gelenke)
        {
            gp.loeschen();
        }
        // Unlike cleanUp, this also removes the link from its Caldazo; the object is unusable
        // afterwards.
        caldazo.removeGlied(this);
        caldazo = null;
        gelenke = null;
    }


    /**
     * das Malen des Gliedes an sich.
     * Zuerst wird das Glied selbst gemalt,
     * danach alle Gelenke daran.
     */
    protected void paint(CaldazoPainter gp)
    {
        // The painter gets a copy of the list and is called before the joints paint themselves, so
        // joints draw on top.
        gp.paint(this, gelenke.clone());

        for (Gelenk gpunkt : gelenke)
        {
            gpunkt.paint(gp);
        }
    }


    /**
     * wird aufgerufen, wenn sich ein Gelenk am Glied bewegt.
     * Es werden die Formen der Gelenke entsprechend berechnet.
     *
     * @param bed_gp: entsprechende Gelenkpunkt.
     */
    protected void positionDurchVerbindungBeschraenkt(Gelenk bed_gp)
    {
        // With two joints or fewer there is no second restricted joint to pair with, so nothing is
        // computed.
        if (gelenke.size() > 2)
        {
            Gelenk gp2 = null;
            for (Gelenk gp : gelenke)
            {
                if (gp != bed_gp)
                {
                    if (gp.isPositionBeschraenkt())
                    {
                        if (gp2 == null)
                        {
                            gp2 = gp;
                        }
                        else
                        {
                            // Only the first two restricted joints other than bed_gp are used; any
                            // further ones are ignored.
                            gp2.berechneDreiecksproblem(gp, bed_gp,
                                    caldazo.getBewegungsbereichFuerGlieder(bed_gp.getGliedNummer(), gp2.getVerbindungsGliedNummer()),
                                    caldazo.getBewegungsbereichFuerGlieder(bed_gp.getGliedNummer(), gp.getVerbindungsGliedNummer()));
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * wird aufgerufen, wenn sich ein Gelenk am Glied nicht mehr beweegen kann.
     * Es werden die Formen der anderen Gelenke entsprechend berechnet.
     *
     * @param fester_gp: entsprechende Gelenkpunkt.
     */
    protected void positionVonGelenkFestgelegt(Gelenk fester_gp)
    {
        double[] d;
        // First try to derive the offset from another joint that is already fixed.
        for (Gelenk gp : gelenke)
        {
            if (gp != fester_gp)
            {
                if (gp.isPositionFest())
                {
                    d = gp.gp_offsetBerechnen(fester_gp);
                    if (d != null)
                    {
                        // setOffset fixes every joint itself, so nothing else is needed after
                        // success.
                        setOffset(d);
                        return;
                    }
                }
            }
        }
        
        // Next, a drive can give the offset, but only if the link on the other side already has
        // its offset.
        if (fester_gp.isVerbindungVorhanden() && 
                fester_gp.getVerbindung().getGlied().isOffsetVorhanden())
        {
            if (fester_gp.isAntrieb())
            {
                d = fester_gp.gp_offsetBerechnenAntrieb((Antrieb) fester_gp);
                if (d != null)
                {
                    setOffset(d);
                    return;
                }                
            }
            else 
            {
                if (fester_gp.getVerbindung().isAntrieb())
                {
                    d = fester_gp.gp_offsetBerechnenAntrieb(
                            (Antrieb) fester_gp.getVerbindung());
                    if (d != null)
                    {
                        setOffset(d);
                        return;
                    }
                }
            }
        }

        // Without an offset, each free joint is only constrained by the fixed one.
        for (Gelenk gp : gelenke)
        {
            if (gp != fester_gp)
            {
                if (!gp.isPositionFest())
                {
                    gp.positionBedingen(fester_gp);
                }
            }
        }
    }


    protected void registerGelenk(Gelenk gp)
    {
        // A joint is added only if it names this link and is not yet listed; duplicates are
        // ignored, but the change is reported anyway.
        if ((gp.getGlied() == this) && (gelenke.contains(gp) == false))
        {
            gelenke.add(gp);
        }
        fireGliedGeaendert();
    }


    protected void removeGelenk(Gelenk gp)
    {
        gelenke.remove(gp);
        // A change is reported only if the joint still names this link.
        if (gp.getGlied() == this)
        {
            fireGliedGeaendert();
        }
    }


    protected void resetAllOffsets()
    {
        // The stored x, y and angle stay in place, but the cleared flag lets setOffset accept new
        // values.
        isOffsetVorhanden = false;
        for (Gelenk gp : gelenke)
        {
            gp.resetAllOffsets();
        }
    }
    
    /**
     * Reset der Gliednummern. Dies wird bei jedem Neu-
     * setzen der Gliednummern in der Klasse Caldazo
     * durchlaufen.
     */
    protected void resetGliedNummer()
    {
        gliedNummer = 0;
    }

    protected void resetKoppelpunkte()
    {
        for (Gelenk gp : gelenke)
        {
            if (gp instanceof Koppelpunkt)
            {
                ((Koppelpunkt) gp).resetKoppelpunkte();
            }
        }
    }


    /**
     * Setzen der Gliednummer des Gliedes.
     * Es wird weiterhin jeder Gelenkpunkt und Koppelpunkt
     * durchsucht. Ist das Gelenkfunktionsobjekt mit einem noch
     * nicht nummerierten Glied verbunden, so wird dieses
     * rekursiv mit der naechsten Nummer versehen.
     *
     * @return die zuletzt vergebene Gliednummer.
     */
    private int setGliedNummer(int nummer)
    {
        // Numbering is depth-first: with ground link 1 and neighbours A and B, where A leads on to
        // C, A gets 2, C gets 3 and B gets 4, and 4 is returned.
        gliedNummer = nummer;
        int i_lokal = nummer;

        for (Gelenk gp : gelenke)
        {
            // Links that already have a number are skipped, which stops loops in closed chains;
            // this relies on all numbers having been reset to 0 first.
            if (gp.isVerbindungVorhanden() && 
                    gp.getVerbindung().getGlied().isGliedGenutzt() == false)
            {
                // The counter is increased before the call, and the call's result is taken over so
                // that later siblings continue after the whole subtree.
                i_lokal = gp.getVerbindung().getGlied().setGliedNummer(++i_lokal);
            }
        }

        return i_lokal;
    }


    /**
     * setzt fuer das gesamte Caldazo (Grundglied)
     * die Gliednummern
     ***/
    protected int setGliedNummern()
    {
        return setGliedNummer(1);
    }


    /**
     * setzt Position und Winkel des Gliedes im Koordinatensystem,
     * sofern diese noch nicht gesetzt sind, und legt danach
     * die Positionen der Gelenke fest.
     */
    private void setOffset(double[] newOffset)
    {
        // Only the first offset is taken; later calls only print a message and leave everything
        // unchanged.
        if ((isOffsetVorhanden == false) && (newOffset != null))
        {
            isOffsetVorhanden = true;
            xOffset = newOffset[0];
            yOffset = newOffset[1];
            // The angle is kept within one turn, e.g. 7 rad becomes about 0.717 rad.
            aOffset = newOffset[2] % Caldazo.MATH_PI2;
            for (Gelenk gp : gelenke)
            {
                if (gp.isPositionFest() == false)
                {
                    gp.positionFestlegen(null);
                }
                else
                {
                    // An already fixed sliding joint is placed again, together with its
                    // counterpart, to follow the new link position.
                    if (gp instanceof Schubgelenk)
                    {
                        gp.positionFestlegen(null);
                        gp.getVerbindung().positionFestlegen(null);
                    }
                }
            }
        }
        else
        {
            System.err.println("Offset ist schon gesetzt oder neues Offset null.");
        }
    }

    /**
     * Setzt die Offsets fuer das Glied.
     * Dies beinhaltet alle Gelenke (in Modellreihenfolge) in
     * dem Glied, sowie die Bildposition des Gliedes
     * Ist das erste Element im uebergebenen Array null, so werden
     * alle Offsets des Gliedes und seiner Gelenke zurueckgesetzt.
     * Ansonsten muss hier ein double-Array uebergeben werden
     * Die Reihenfolge der Objekte ist die gleiche wie bei
     * getCacheoffsets.
     * @see Glied.getCacheOffsets
     * 
     * Bei der Eingabe der Daten werden keine Tests vorgenommen!
     * Ebenso wird vorher kein Reset durchgefuehrt - er wird schlicht 
     * ueberschrieben.
     */
    void setCacheOffsets(Object[] newOffset)
    {
        // newOffset must hold at least one entry per joint after index 0.
        if (newOffset[0] == null)
        {
            resetAllOffsets();
        }
        else
        {
            double[] d = (double[]) newOffset[0];
            isOffsetVorhanden = true;
            xOffset = d[0];
            yOffset = d[1];
            // Unlike setOffset, the angle is taken as given and not reduced modulo 2*PI.
            aOffset = d[2];
        }
        int count = 1;
        for (Gelenk gp : gelenke)
        {
            gp.setCacheOffset(newOffset[count]);
            count++;
        }
    }
    
    /**
     * Setzt den Offset, sofern dieses Glied das Grundglied ist
     * 
     * @param newOffset - zu setzender Offset
     */
    protected void offsetBerechnen(double[] newOffset)
    {
        // Other links do not take an offset here; they get it through positionVonGelenkFestgelegt.
        if (isGrundglied())
        {
            setOffset(newOffset);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("Glied: ");
        if (getGliedNummer() == 0)
        {
            // Unnumbered links show their hash code in base 36, in quotes, to tell them apart.
            sb.append("\'");
            sb.append(Integer.toString(hashCode(), 36));
            sb.append("\'");
        }
        else
        {
            sb.append(getGliedNummer());
        }
        sb.append(" [");
        sb.append(gelenke.size());
        sb.append(" Gelenke]");
        return sb.toString();
    }
}
