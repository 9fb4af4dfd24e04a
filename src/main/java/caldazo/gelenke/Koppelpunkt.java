package caldazo.gelenke;

import geometry.Point;

import caldazo.Caldazo;
import caldazo.Glied;
import caldazo.UserCaldazo;
import caldazo.definitionen.CaldazoPainter;
import caldazo.utils.KoppelkurvenShape;

import java.awt.Color;
import java.util.Arrays;

/**
 * Beschreibt einen Koppelpunkt. Jedes Mal, wenn er festgelegt wird, merkt er
 * sich seine globale Position; daraus entsteht die Koppelkurve.
 * <p>
 * Hat das UserCaldazo genau einen Drehantrieb, werden die Punkte nach dem
 * Antriebswinkel geordnet (wie der Cache des UserCaldazo), sonst in der
 * Reihenfolge der Berechnung. Für jede Getriebelage gibt es eine eigene Kurve.
 * 
 */

public class Koppelpunkt extends AbstraktesGelenk {
	/**
	 * Jeder wievielte Punkt der Koppelkurve gezeichnet wird (für alle Koppelpunkte).
	 */
	private static int koppelkurvenMalStufen = 5;
	
	/**
	 * Ob die Koppelkurve als Shape gezeichnet wird (für alle Koppelpunkte).
	 */
	private static boolean paintAlsShape = true;
	
	private Color koppelkurvenFarbe = Color.red;
	
	/**
	 * Die Punkte der Koppelkurve je Getriebelage und ihre Anzahl.
	 */
	private Point[][] koppelpunkte;
	private int[] anzahlPunkte;
	private boolean istGeordnet;
	
	private KoppelkurvenShape koppelkurve;
	
	public Koppelpunkt(Glied gg) {
		super(gg);
	}
	
	public Koppelpunkt(Glied gg, double x, double y) {
		super(gg, x, y);
	}
	
	public static int getKoppelkurvenMalStufen() {
		return koppelkurvenMalStufen;
	}
	
	public static void setKoppelkurvenMalStufen(int stufen) {
		koppelkurvenMalStufen = stufen;
	}
	
	public static boolean isPaintAlsShape() {
		return paintAlsShape;
	}
	
	public static void setPaintAlsShape(boolean b) {
		paintAlsShape = b;
	}
	
	public Color getKoppelkurvenFarbe() {
		return koppelkurvenFarbe;
	}
	
	public void setKoppelkurvenFarbe(Color c) {
		koppelkurvenFarbe = c;
	}
	
	/**
	 * @return die Punkte der Koppelkurve in der aktuellen Getriebelage, oder null
	 */
	public Point[] getKoppelpunkte() {
		if (koppelpunkte == null)
			return null;
		return koppelpunkte[getCaldazo().getGetriebelage()];
	}
	
	/**
	 * Liefert die Koppelkurve als Shape. Sie wird behalten, solange sie gültig ist.
	 * 
	 * @param zoom der Zoomfaktor des Malfeldes
	 * @return das Shape, oder null, wenn nicht als Shape gezeichnet wird oder keine Punkte vorhanden sind
	 */
	public KoppelkurvenShape getKoppelkurve(int zoom) {
		if (!paintAlsShape || koppelpunkte == null)
			return null;
		int lage = getCaldazo().getGetriebelage();
		if (anzahlPunkte[lage] == 0)
			return null;
		if (koppelkurve == null || !koppelkurve.isGueltig(koppelkurvenMalStufen, zoom, lage)) {
			boolean istGecached = getCaldazo() instanceof UserCaldazo
				&& ((UserCaldazo)getCaldazo()).isCaldazoGecached();
			koppelkurve = new KoppelkurvenShape(koppelpunkte[lage], anzahlPunkte[lage],
					koppelkurvenMalStufen, istGeordnet, istGecached, zoom, lage);
		}
		return koppelkurve;
	}
	
	public void resetKoppelpunkte() {
		koppelpunkte = null;
		anzahlPunkte = null;
		koppelkurve = null;
	}
	
	protected void gp_paint(CaldazoPainter gp) {
		gp.paint(this);
	}
	
	/**
	 * Nimmt die neue globale Position in die Koppelkurve auf.
	 */
	protected void positionFestgelegt() {
		if (getGlied() == null)
			return;
		Caldazo c = getCaldazo();
		int lage = c.getGetriebelage();
		// Bei genau einem Drehantrieb: Index wie im Cache des UserCaldazo
		int werteProLage = 0, index = 0;
		if (c instanceof UserCaldazo && c.getDrehantrieb(1) != null && c.getAntrieb(2) == null) {
			UserCaldazo uc = (UserCaldazo)c;
			double steps = uc.getCaldazoAntreiberSteps();
			werteProLage = (int)(360*(uc.isCaldazoDurchschlagend()?2:1)*steps);
			index = (int)(steps*c.getDrehantrieb(1).getAntriebsWinkelAsDegrees());
			if (!uc.isCaldazoDurchschlagend() && werteProLage > 0)
				index %= werteProLage;
		}
		boolean geordnet = werteProLage > 0;
		if (koppelpunkte == null || koppelpunkte.length != c.getAnzahlGetriebelagen() || geordnet != istGeordnet
				|| (geordnet && koppelpunkte[lage] != null && koppelpunkte[lage].length != werteProLage)) {
			koppelpunkte = new Point[c.getAnzahlGetriebelagen()][];
			anzahlPunkte = new int[koppelpunkte.length];
			istGeordnet = geordnet;
		}
		if (koppelpunkte[lage] == null)
			koppelpunkte[lage] = new Point[geordnet ? werteProLage : 360];
		if (!geordnet) {
			index = anzahlPunkte[lage];
			if (index == koppelpunkte[lage].length)
				koppelpunkte[lage] = Arrays.copyOf(koppelpunkte[lage], index * 2);
		}
		if (index < koppelpunkte[lage].length) {
			if (koppelpunkte[lage][index] == null) {
				anzahlPunkte[lage]++;
				koppelkurve = null;
			}
			koppelpunkte[lage][index] = getPositionsFestlegung();
		}
	}
	
	public String toString() {
		return "Koppelpunkt. "+super.toString();
	}
}
