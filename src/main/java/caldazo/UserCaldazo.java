package caldazo;

import caldazo.definitionen.AntriebsSteuerung;
import caldazo.definitionen.CacheListener;
import caldazo.definitionen.CachebaresCaldazo;
import caldazo.definitionen.CaldazoPainter;
import caldazo.definitionen.CaldazoUmgebung;
import caldazo.definitionen.PaintableCaldazo;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Koppelpunkt;
import caldazo.synthese.BallscherPunkt;
import caldazo.synthese.MomentanpolMatrix;
import caldazo.synthese.WendekreisUndPol;
import caldazo.utils.StrukturpolMatrix;

import java.awt.Color;
import java.util.Random;

import mechanism.SynthesisProblems;

public class UserCaldazo extends Caldazo implements PaintableCaldazo, CachebaresCaldazo {
    private String caldazoName;
    private CaldazoUmgebung caldazoUmgebung;
    private double[] cacheOffset;
    private int cacheWerteProLage;
    private Object[] cacheArray;
    private boolean isCachingInProgress, isCachingComplete;
    private Color[] normalColors;
    private Color[][] randomColors;
    private boolean[] booleanPaintValues;
    private boolean isDrehantriebEinzeln;
    /**
     * This setting is static and applies to every instance at once.
     */
    private static boolean isCachingActivated = true;

    /**
    * Gibt zurück, ob das Caching global aktiviert ist.
    *
    * @return true/false
    */
    public static boolean isCacheActivated() {
	return isCachingActivated;
    }

    /**
    * Setzt, ob das Caching global aktiviert ist.
    *
    * @param b true/false
    */
    public static void setCacheActivated(boolean b) {
	isCachingActivated= b;
    }

    /**
    * Konstruktor der UserCaldazo Klasse.
    *
    * @param gu Die Getriebeumgebung wird gesetzt und kann
    *        null sein.
    */
    public UserCaldazo(CaldazoUmgebung gu) {
	super();
	caldazoUmgebung= gu;
	if (gu!=null) caldazoUmgebung.caldazoHinzufuegen(this);
	caldazoName= null;
	isDrehantriebEinzeln= false;
	isCachingInProgress= false;
	isCachingComplete= false;
	resetCaldazoCache();
	cacheOffset= new double[3];
	// Fixed indices 0 to 13, read and written by the matching doPaint_ and setPaint_ methods. The
	// order must stay in step with those methods.
	booleanPaintValues= new boolean[] {
				  true,  // Paint: Glied User Farben
				  true,  // Paint: Gelenk Bedingungen User Farben
				  true,  // Paint: Gelenk Bedingungen
				  false, // Paint: Gelenk Beschränkungen
				  true,  // Paint: Glied Nummerierung
				  false, // Paint: Glied Koordinaten System
				  false, // Paint: Glied ohne Offset, nur an den Gelenken
				  false, // Paint: Gelenk Namen
				  false, // Paint: Momentanpole
				  false, // Paint: Momentanpol Linien
				  true,  // Paint: Koppelkurven
				  false, // Paint: Wendekreis & Pol
				  false, // Paint: Ball'scher Punkt
				  false  // Paint: Antriebs-Grundlinien
				  };
    }

    /**
    * Konstruktor der UserCaldazo Klasse.
    *
    * @param gu Die Getriebeumgebung wird gesetzt und kann
    *        null sein.
    * @param name Der Name des Getriebes.
    */
    public UserCaldazo(CaldazoUmgebung gu, String name) {
	this(gu);
	caldazoName=name;
    }

    /**
    * Nutzt alle Kräfte des Objekts um einen Cache aus allen
    * Koppelpunkten des Objekts für alle Goniometerstände zu
    * erstellen.
    * Erhält man ein OutOfMemoryError versehentlich, so wird
    * der gesamte Cache gelöscht.
    *
    * @param cpl Ein Objekt womit Nachrichten über den Da-
    *        tenfortschritt weitergegeben werden.
    */
    public void cacheCaldazo(CacheListener cpl) {
	// Skip caching unless it is enabled globally and this mechanism allows it. Both flags are
	// cleared so that no caller waits on a cache that will never be built.
	if (!isCachingActivated || !isCachingMoeglich()) {
	    isCachingInProgress=false;
	    isCachingComplete=false;
	    return;
	}
	long systime=System.currentTimeMillis();
	// Resetting first recomputes cacheWerteProLage from the current drive steps, so the loop bound
	// and the array size below use the current scale.
	resetCaldazoCache();
	// While this flag is true, the overriding caldazoBerechnen and paint do nothing, so other
	// callers cannot move the mechanism mid-run.
	isCachingInProgress=true;
	AntriebsSteuerung ga= caldazoUmgebung.getCaldazoAntreiber(this,1);
	int old_gs= getGetriebelage();
	// The Lage and the drive angle are saved so they can be restored after the sweep, on both the
	// success and the out-of-memory path. Here steps is the scale step in degrees, not its inverse
	// as in getCaldazoAntreiberSteps.
	double old_wi= ga.getCurrentValue(), steps= ga.getSkalaStufen();
	// Progress is reported every tenth of a Lage. For 720 values per Lage, cpl_step is 72. That
	// gives nine calls inside the loop plus the one after it, which matches the ten per Lage in
	// getCacheSchritte.
	int von=0, bis=cacheWerteProLage, cpl_step=bis/10;
	Drehantrieb da= getDrehantrieb(1);
	int anzahlGL= getAnzahlGetriebelagen();
	try {
	    cacheArray= new Object[anzahlGL*cacheWerteProLage];
	    for (int j=0; j<anzahlGL; j++) {
		setGetriebelage(j);
		int lageOffset= j*cacheWerteProLage;
		for (int i=von; i<bis; i++) {
		    // Index i stands for the angle i times the scale step. With a 0.5 degree step, index
		    // 180 is 90 degrees, the same mapping that loadCacheValues reverses.
		    double winkel= i*steps;
		    da.setAntriebsWinkelAsDegrees(winkel);
		    // This calls the superclass directly with a non-null array. That bypasses the cache
		    // lookup and the isCachingInProgress guard of the override in this class.
		    super.caldazoBerechnen(cacheOffset);
		    // Each slot holds the offsets for one angle of one Lage. The Lage blocks lie one after
		    // another, each cacheWerteProLage long.
		    cacheArray[i+lageOffset]= getCachedOffsets();
		    if (i%cpl_step==0 && cpl!=null && i>0)
			cpl.arbeitsschrittFertig();
		}
		if (cpl!=null) cpl.arbeitsschrittFertig();
	    }
	} catch(OutOfMemoryError e) {
	    isCachingInProgress= false;
	    isCachingComplete= false;
	    resetCaldazoCache();
	    resetKoppelpunkteCache();
	    setGetriebelage(old_gs);
	    da.setAntriebsWinkelAsDegrees(old_wi);
	    System.err.println("Caching aus Speichermangel fehlgeschlagen.");
	    return;
	}
	setGetriebelage(old_gs);
	da.setAntriebsWinkelAsDegrees(old_wi);
	isCachingInProgress=false;
	isCachingComplete= true;
	systime=System.currentTimeMillis()-systime;
	System.out.println("Caching hat: "+systime+" ms gedauert.");
    }

    /**
    * Zerstört das gesamte UserCaldazo.<br>
    * Dies wird vor allem verwendet um das Objekt nicht mehr
    * nutzen zu können ohne Fehler zu erzeugen, wenn es in
    * irgendeiner Liste intern nicht mehr existiert.
    * Ansonsten wird das Objekt einfach komplett gelöscht, wie
    * durch eingriffe des Garbage Collectors.
    */
    public void loeschen() {
	// Setting isCachingInProgress to true for good turns caldazoBerechnen and paint into no-ops
	// on a deleted object.
	toBeDestroyed=true;
	caldazoUmgebung=null;
	isCachingInProgress=true;
	cacheArray=null;
	super.cleanUp();
    }

    /**
    * Gibt zurück, ob man die Antriebs-Grundlinien zeichnen
    * will.
    *
    * @return true/false
    */
    public boolean doPaint_AntriebsGrundlinien() {
	return booleanPaintValues[13];
    }

    /**
    * Gibt zurück, ob man den Ball'schen Punkt zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_BallschenPunkt() {
	return booleanPaintValues[12];
    }

    /**
    * Gibt zurück, ob man die Gelenk-Bedingungen zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GelenkBedingungen() {
	return booleanPaintValues[2];
    }

    /**
    * Gibt zurück, ob man die Gelenk-Bedingungen in User-Farben
    * zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GelenkBedingungenUserFarben() {
	return booleanPaintValues[1];
    }

    /**
    * Gibt zurück, ob man die Gelenke als Rahmen zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GelenkBeschraenkungen() {
	return booleanPaintValues[3];
    }

    /**
    * Gibt zurück, ob man den Gelenkamen zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GelenkNamen() {
	return booleanPaintValues[7];
    }

    /**
    * Gibt zurück, ob man die Koordinatensysteme der Glieder
    * zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GliedKoSystems() {
	return booleanPaintValues[5];
    }

    /**
    * Gibt zurück, ob man das Glied mit Nummer zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GliedNummern() {
	return booleanPaintValues[4];
    }

    /**
    * Gibt zurück, ob man das Glied Ohne Offset, also lediglich
    * vom erstem bis zum letzten Gelenk des Gliedes zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GliedOhneOffset() {
	return booleanPaintValues[6];
    }

    /**
    * Gibt zurück, ob man das Glied in User-Farben zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_GliedUserFarben() {
	return booleanPaintValues[0];
    }

    /**
    * Gibt zurück, ob man das Koppelkurven zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_Koppelkurve() {
	return booleanPaintValues[10];
    }

    /**
    * Gibt zurück, ob man die Momentanpole der Glieder (nach
    * Aronhold/Kennedy) zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_Momentanpole() {
	return booleanPaintValues[8];
    }

    /**
    * Gibt zurück, ob man die Linien zu den Momentanpolen
    * zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_MomentanpolLinien() {
	return booleanPaintValues[9];
    }

    /**
    * Gibt zurück, ob man den Wendekreis und Pol zeichnen will.
    *
    * @return true/false
    */
    public boolean doPaint_WendekreisUndPol() {
	return booleanPaintValues[11];
    }

    /**
    * Reagiert auf eine Änderung des Getriebes, setzt den Cache
    * zurück und stößt bei Bedarf ein neues Caching an.
    */
    protected void fireCaldazoGeaendert() {
	super.fireCaldazoGeaendert();
	resetCaldazoCache();
	// The mechanism is removed and, unless it is being destroyed, re-added, so the environment
	// registers it again after the change.
	if (caldazoUmgebung!=null)
	    caldazoUmgebung.caldazoEntfernen(this);
	if (toBeDestroyed) return;
	if (caldazoUmgebung!=null)
	    caldazoUmgebung.caldazoHinzufuegen(this);
	// Caching counts as possible only with a rotary drive 1 and no second drive. This flag is
	// false from the constructor until the first change event.
	if (getDrehantrieb(1)!=null && getAntrieb(2)==null)
	    isDrehantriebEinzeln=true;
	else isDrehantriebEinzeln=false;
	if (isCachingMoeglich() && isCachingComplete) {
	    isCachingInProgress=true;
	    caldazoUmgebung.caldazoCachen(this);
	}
    }

    /**
    * Gibt zurück wie viele Schritte beim Cachevorgang durch-
    * geführt werden.
    *
    * @return Die Schritte beim Cachevorgang.
    */
    public int getCacheSchritte() {
	// Ten progress steps per Lage, matching the calls made in cacheCaldazo.
	return getAnzahlGetriebelagen()*10;
    }

    /**
    * Gibt zurück, wie viele Schritte in 360 Grad Umdrehungen
    * am Antrieb eingestellt sind. Also es wird zurückgegeben,
    * um welchen Faktor der Winkelwert des Antriebs verändert
    * werden muss, um eine ausreichende Auflösung für 360 Grad
    * zu erhalten.
    *
    * @return Die Anzahl der Schritte um 360 Grad am Antrieb
    *         einzustellen.
    */
    public double getCaldazoAntreiberSteps() {
	double steps=0;
	if (caldazoUmgebung!=null) {
	    AntriebsSteuerung ga= caldazoUmgebung.getCaldazoAntreiber(this,1);
	    // Returns the number of cache slots per degree. A 0.5 degree scale gives 2. Without an
	    // environment or drive this is 0, which makes cacheWerteProLage 0 and disables every cache
	    // slot.
	    if (ga!=null) steps= 1.0/ga.getSkalaStufen();
	}
	return steps;
    }

    /**
    * Bestimmt und gibt die User Farbe eines Gliedes zurück.
    *
    * @param gNr Die Glied Nummer wessen Farbe man benötigt.
    */
    public Color getGliedUserFarbe(int gNr) {
	if (normalColors==null) loadNormalColors();
	// gNr is 1-based. With the nine default colors, links 10 and above get null.
	if (gNr<=normalColors.length)
	    return normalColors[gNr-1];
	return null;
    }

    /**
    * Gibt den Namen des Getriebes zurück.
    *
    * @return Der Name des Gettribes oder null.
    */
    public String getCaldazoName() {
	return caldazoName;
    }

    /**
    * Gibt die Caldazo Umgebung dieses Getriebes zurück.
    *
    * @return Das Caldazo-Umgebungs-Objekt.
    */
    public CaldazoUmgebung getGetriebeumgebung() {
	return caldazoUmgebung;
    }

    /**
    * Gibt die Farbe der Momentanpole zurück.
    *
    * @return Die gespeicherte Color.
    */
    public Color getMomemtanpolFarbe() {
	return Color.gray;
    }

    /**
    * Gibt die Farbe der Momentanplinien zurück.
    *
    * @return Die gespeicherte Color.
    */
    public Color getMomemtanpolLinienFarbe() {
	return Color.lightGray;
    }

    /**
    * Bestimmt und gibt die User Farbe einer Positionsbedingung
    * zwischen zwei Gliedern zurück.
    *
    * @param gNr1 Die Glied Nummer 1.
    * @param gNr2 Die Glied Nummer 2.
    * @return Die User-Farbe oder null.
    */
    public Color getPositionsBedingungenUserFarben(int gNr1, int gNr2) {
	if (randomColors==null) loadRandomColors();
	// Both numbers are 1-based. The table is symmetric, so (a, b) and (b, a) share a color, and
	// the diagonal stays null.
	if (gNr1<=randomColors.length &&
	    gNr2<=randomColors[gNr1-1].length)
	    return randomColors[gNr1-1][gNr2-1];
	return null;
    }

    /**
    * Diese Methode führt ein Update auf Basis der einzelnen
    * Glieder des Getriebes durch und berechnet die neue Ge-
    * triebe-Lage, also den Offset zur Neutral-Lage.
    * Dabei wird als erstes geschaut, ob das Caldazo bereits
    * aus dem Cache entnommen werden kann, wenn dies nicht
    * geht, so wird das Getreibe normal berechnet und zum
    * Cache hinzugefügt.
    *
    * @see Caldazo#caldazoBerechnen(double[])
    * @param offset Ein Double Array um darin die Offset-Daten
    *        zu speichern.
    */
    public void caldazoBerechnen(double[] offset) {
	// Nothing is computed without a ground link, for a mechanism that is not constrained, or while
	// caching runs or after loeschen.
	if (isGrundgliedGesetzt() &&
	    isCaldazoZwangslaufig() && !isCachingInProgress) {

	    if (isCachingActivated) {
		// Only calls without an offset array use the cache. Callers passing an array always get a
		// fresh computation and nothing is stored.
		if (offset==null && isCachingMoeglich() && loadCacheValues())
		    return;
	    }
	    super.caldazoBerechnen(offset);
	    if (isCachingActivated) {
		if (offset==null && isCachingMoeglich())
		    storeCacheValues();
	    }
	}
    }

    /**
    * Geb zurück, ob gerade ein Caching-Vorgang läuft, oder
    * nicht.
    *
    * @return true/false
    */
    public boolean isCachingInProgress() {
	return isCachingInProgress;
    }

    /**
    * Gibt zurück, ob das Caching für dieses Objekt möglich ist.
    *
    * @return true/false
    */
    public boolean isCachingMoeglich() {
	// A cache needs an environment to supply the drive scale, a constrained mechanism and exactly
	// one rotary drive, since the index depends only on that drive's angle.
	if (caldazoUmgebung==null || !isCaldazoZwangslaufig()
	    || !isDrehantriebEinzeln)
	    return false;
	return true;
    }

    /**
    * Gibt zurück, ob das Objekt bereits seine Offset-Werte
    * gecached hat.
    *
    * @return true/false
    */
    public boolean isCaldazoGecached() {
	return isCachingComplete;
    }

    /**
    * Lädt aus dem Cache die aktuellen Getriebewerte, also
    * die Daten für alle Glieder, für das entsprechende Caldazo
    * und insbesonderende für die entsprechende Getriebelage.
    * Ist der Wert noch nicht vorhanden, dann wird false zu-
    * rückgegeben.
    *
    * @return false wenn der Cachewert nicht existiert, true
    *         bei erfolgreichem laden von gespeicherten Daten.
    */
    private boolean loadCacheValues() {
	if (cacheArray!=null) {
	    // The angle is turned into a slot index by the slots per degree. With 2 slots per degree,
	    // 90 degrees gives slot 180.
	    int i= (int)(
		getCaldazoAntreiberSteps()*
		getDrehantrieb(1).getAntriebsWinkelAsDegrees());
	    // Without snap-through, a full turn repeats the positions, so angles wrap by 360 degrees.
	    // 400 degrees at 2 slots per degree becomes 800 mod 720, which is 80.
	    if (!isCaldazoDurchschlagend())
		i= (int)(i%(360*getCaldazoAntreiberSteps()));
	    // With snap-through the cache spans two turns (720 degrees) without wrapping. Angles past
	    // that miss the cache.
	    if (i<cacheWerteProLage) {
		i+= getGetriebelage()*cacheWerteProLage;
		if (i<cacheArray.length) {
		    Object[][] obj=
				(Object[][])cacheArray[i];
		    // A null slot means the angle was never computed, so the caller falls back to a full
		    // computation.
		    if ( obj!=null ) {
			setCachedOffsets(obj);
			return true;
		    }
		}
	    }
	}
	return false;
    }

    /**
    * Erstellt das Standard User-Farben Feld, oder belegt
    * bei vorhandenem den bisherigen Wert
    */
    private void loadNormalColors() {
	if (normalColors==null)
	    normalColors= new Color[] {Color.black,
		new Color(130,30,30), new Color(30,130,30), new Color(30,30,130),
		new Color(30,130,130), new Color(130,30,130), new Color(130,130,30),
		new Color(30,30,30), new Color(130,130,130)};
    }

    /**
    * Erstellt das Standard User-Farben Feld, mit zufälligen
    * Farben.
    */
    private void loadRandomColors() {
	if (randomColors==null) {
	    Random random= new Random(System.currentTimeMillis());
	    // The table is sized by the number of links in use when it is first created. Links added
	    // later get null colors.
	    randomColors=
		 new Color[getAnzahlGenutzterGlieder()][getAnzahlGenutzterGlieder()];
	    for (int i=0; i<randomColors.length-1; i++)
		for (int j=i+1; j<randomColors.length; j++) {
		    // nextInt(255) yields channel values from 0 to 254. The seed comes from the clock, so
		    // colors differ from run to run.
		    randomColors[i][j]= new Color(random.nextInt(255),
						  random.nextInt(255),
						  random.nextInt(255));
		    // The mirrored entry keeps the color the same regardless of argument order.
		    randomColors[j][i]= randomColors[i][j];
		}
	}
    }

    /**
    * Zeichnet das Caldazo auf einem mit CaldazoPainter bereit-
    * gestellten Objekt.<br>
    * Optional können dabei noch Objekte wie der Wendekreis,
    * Ball'sche Punkt und Momentanpole gezeichnet werden.
    *
    * @param gp Ein Objekt eines ein CaldazoPainter-Interface
    *        implementierten Objektes.
    */
    public void paint(CaldazoPainter gp) {
	if (isGrundgliedGesetzt() && !isCachingInProgress) {
	    if (doPaint_Momentanpole()) {
		StrukturpolMatrix spm= getPositionsOfAllJoints();
		// Instant centers are drawn only when all joint positions are available.
		if (spm!=null) {
		    MomentanpolMatrix m= new MomentanpolMatrix(spm);
		    m.paint(gp);
		}
	    }
	    if (doPaint_WendekreisUndPol()) {
		new WendekreisUndPol(
		    SynthesisProblems.
			calculateInflectionCenterAndCircle(this)).paint(gp);
	    }
	    if (doPaint_BallschenPunkt()) {
		new BallscherPunkt(
		    SynthesisProblems.calculateBallPoint(this)).paint(gp);
	    }
	    // The color tables are filled in before the superclass draws. Existing tables are kept as
	    // they are.
	    loadRandomColors();
	    loadNormalColors();
	    super.paint(gp);
	}
    }

    /**
    * Lässt das Caldazo neu gezeichnet werden.
    *
    * @see CaldazoUmgebung#alleCaldazoNeuZeichnen()
    */
    public void repaint() {
	if (caldazoUmgebung!=null) caldazoUmgebung.alleCaldazoNeuZeichnen();
    }

    /**
    * Setzt diesen Caldazo-Cache zurück bzw. definiert ihn neu.
    */
    public void resetCaldazoCache() {
	cacheArray= null;
	// Snap-through mechanisms need twice the slots because their positions repeat only after two
	// turns. At 2 slots per degree this gives 720 or 1440.
	cacheWerteProLage= (int)(360*(isCaldazoDurchschlagend()?2:1)*
				    getCaldazoAntreiberSteps());
	isCachingInProgress=false;
	isCachingComplete=false;
    }

    /**
    * Setzt die Koppelpunkte Cache, also deren Koppelkurven
    * zurück.
    *
    * @see Koppelpunkt#resetKoppelpunkte()
    */
    public void resetKoppelpunkteCache() {
	for (Koppelpunkt kp: getKoppelpunkte())
	    kp.resetKoppelpunkte();
    }

    /**
    * Setzt ob es ein Durchschlagendes Caldazo ist, oder nicht.
    * Dadurch wird auch gleich der Cachewert zurückgesetzt.
    *
    * @param durchschlagenAktiv true/false
    */
    public void setDurchschlagenAktiv(boolean durchschlagenAktiv) {
	boolean d= isCaldazoDurchschlagend();
	// A change of the setting alone only needs a repaint. Only a change of the effective
	// snap-through state alters the cache layout and so fires a full change.
	if (durchschlagenAktiv!=isDurchschlagenAktiv()) {
	    super.setDurchschlagenAktiv(durchschlagenAktiv);
	    if (d!=isCaldazoDurchschlagend()) fireCaldazoGeaendert();
	    else repaint();
	}
    }

    /**
    * Setzt die Definition der User Farben.
    *
    * @param colors Die Color Liste der User Farben.
    */
    public void setGliedUserFarben(Color[] colors) {
	normalColors=colors;
    }

    /**
    * Setzt den Namen eines Getriebes. also z.B. Viergelenkgetriebe.
    *
    * @param caldazoName Der Name des Getriebes.
    */
    public void setCaldazoName(String caldazoName) {
	this.caldazoName= caldazoName;
    }

    /**
    * Setzt ein bestimme Getriebeumgebung dieses Objektes.
    * Es wird Garantiert, dass das Caldazo in der Liste
    * von alten Getriebeumgebungen entfernt wird, und in die
    * neue Liste der neuen Caldazo-Umgebung aufgenommen wird.
    * Der Caldazo Cache wird zurückgesetzt.
    *
    * @param caldazoUm Die Caldazo Umgebung die eingesetzt
    *        wird.
    */
    public void setCaldazoUmgebung(CaldazoUmgebung caldazoUm) {
	if (caldazoUmgebung!=caldazoUm) {
	    if (caldazoUmgebung!=null)
		caldazoUmgebung.caldazoEntfernen(this);
	    caldazoUmgebung=caldazoUm;
	    if (caldazoUmgebung!=null)
		caldazoUmgebung.caldazoHinzufuegen(this);
	    // The slot count depends on the drive of the environment, so the cache and the coupler
	    // curves from the old environment are discarded.
	    resetCaldazoCache();
	    resetKoppelpunkteCache();
	}
    }

    /**
    * Sezt ob die Antriebs-Grundlinien gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_AntriebsGrundlinien(boolean drawIt) {
	booleanPaintValues[13]= drawIt;
    }

    /**
    * Sezt ob der Ball'sche Punkt gezeichnet werden soll oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_BallschenPunkt(boolean drawIt) {
	booleanPaintValues[12]= drawIt;
    }

    /**
    * Sezt ob die Gelenk-Bedingungen der Glieder gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GelenkBedingungen(boolean drawIt) {
	booleanPaintValues[2]= drawIt;
    }

    /**
    * Sezt ob die Gelenk-Bedingungen der Glieder mit Userfarben gezeichnet werden
    * sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GelenkBedingungenUserFarben(boolean drawIt) {
	booleanPaintValues[1]= drawIt;
    }

    /**
    * Sezt ob die Gelenke als Rahmen gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GelenkBeschraenkungen(boolean drawIt) {
	booleanPaintValues[3]= drawIt;
    }

    /**
    * Sezt ob die Gelenk-Namen gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GelenkNamen(boolean drawIt) {
	booleanPaintValues[7]= drawIt;
    }

    /**
    * Sezt ob die einzelnen Koordinatensysteme der Glieder gezeichnet werden sollen
    * oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GliedKoSystems(boolean drawIt) {
	booleanPaintValues[5]= drawIt;
    }

    /**
    * Sezt ob die Glieder mit Nummern gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GliedNummern(boolean drawIt) {
	booleanPaintValues[4]= drawIt;
    }

    /**
    * Sezt ob das Glied ohne seinen Offset, also nur von erstem bis letzten
    * Gelenk gezeichnet werden soll oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GliedOhneOffset(boolean drawIt) {
	booleanPaintValues[6]= drawIt;
    }

    /**
    * Sezt ob die Glieder mit Usefarben gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_GliedUserFarben(boolean drawIt) {
	booleanPaintValues[0]= drawIt;
    }

    /**
    * Sezt ob die Koppelpunkte des Getriebes gezeichnet werden
    * sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_Koppelkurve(boolean drawIt) {
	booleanPaintValues[10]= drawIt;
    }

    /**
    * Sezt ob die Momentanpole nach Aronhold/Kennedy gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_Momentanpole(boolean drawIt) {
	booleanPaintValues[8]= drawIt;
    }

    /**
    * Sezt ob die Momentanpollinien nach Aronhold/Kennedy gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_MomentanpolLinien(boolean drawIt) {
	booleanPaintValues[9]= drawIt;
    }

    /**
    * Sezt ob der Wendekreis und Pol gezeichnet werden sollen oder nicht.
    *
    * @param drawIt true/false
    */
    public void setPaint_WendekreisUndPol(boolean drawIt) {
	booleanPaintValues[11]= drawIt;
    }

    /**
    * Setzt die Definition der User Farben.
    *
    * @param colors Die Color Tabelle der User Farben.
    */
    public void setPositionsBedingungenUserFarben(Color[][] colors) {
	randomColors=colors;
    }

    /**
    * Speichert die Caldazo-Daten für den aktuellen Zustand des Getriebes.
    */
    private void storeCacheValues() {
	double steps= getCaldazoAntreiberSteps();
	int i=(int)(
	    steps*
	    getDrehantrieb(1).getAntriebsWinkelAsDegrees());
	if (!isCaldazoDurchschlagend())
	    i%= (int)(360*steps);
	// When no cache exists, the slot count is recomputed before allocating, so the array matches
	// the current drive scale.
	if (cacheArray==null) {
	    resetCaldazoCache();
	    cacheArray= new Object[cacheWerteProLage*getAnzahlGetriebelagen()];
	}
	// Indices outside the current Lage block are silently not stored.
	if (i<cacheWerteProLage) {
	    i+= getGetriebelage()*cacheWerteProLage;
	    if (i<cacheArray.length)
		cacheArray[i]= getCachedOffsets();
	}
    }

    /**
    * Gibt eine Kurzübersicht des Getriebes als String zurück.
    */
    public String toString() {
	StringBuilder sb= new StringBuilder();
	sb.append("Caldazo: '");
	// Without a name, the hash code in base 36 serves as a short label.
	sb.append((caldazoName==null?
			Integer.toString(this.hashCode(),36):
			caldazoName));
	sb.append("' [");
	sb.append(getAnzahlGenutzterGlieder());
	sb.append(" Glieder]");
	return sb.toString();
    }
}
