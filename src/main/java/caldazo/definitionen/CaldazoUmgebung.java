package caldazo.definitionen;

/**
 * Bietet Schnittstellen u.a. für die Ermittlung des richtigen
 * {@link CaldazoPainter}, bzw. für die Steuerung der Antriebswellen eines
 * Getriebes.<br>
 * <br>
 */

public interface CaldazoUmgebung {
	/**
	 * Fordert dazu auf, alle Caldazo neu im Cache zu laden.
	 */

	public void alleCaldazoNeuCachen();
	/**
	 * Fordert dazu auf, alle Caldazo im Cache zu laden.
	 */

	public void alleCaldazoCachen();
	/**
	 * Fordert das Zeichnen aller Getriebeobjekte an.
	 */

	public void alleCaldazoNeuZeichnen();
	/**
	 * Gibt den Status des Flags für das komplette Lösen / Neuberechnen des
	 * Caches an.
	 * @return true: Cachen in kompletter Länge
	 */

	public boolean getCompleteCacheLoading();
	/**
	 * Gibt eine Liste aller aktuellen Getriebeobjekte zurück.
	 */

	public PaintableCaldazo[] getCaldazo();
	/**
	 * Gibt das Getriebepainterobjekt zurück.
	 * @see CaldazoPainter
	 */

	public CaldazoPainter getCaldazoPainter();
	/** 
	 * Gibt die AntriebsSteuerung für ein Caldazo zurück.
	 * 
	 * @see AntriebsSteuerung
	 */

	public AntriebsSteuerung getCaldazoAntreiber(PaintableCaldazo g, int animationDelay_msNewPaintCaldazo);
	/**
	 * Rechnet das Caldazo im Cache.
	 */

	public void caldazoCachen(CachebaresCaldazo caldazo);
	/**
	 * Entfernt ein Caldazo von der Getriebeliste.
	 * @param g - <i>das</i> auszutragende Caldazo
	 */

	public void caldazoEntfernen(PaintableCaldazo g);
	/**
	 * Fügt ein Caldazo hinzu.
	 * @param g - <i>das</i> hinzuzufügende Caldazo
	 */

	public void caldazoHinzufuegen(PaintableCaldazo g);
	/**
	 * Entfernt alle vorhandenen Caldazo von der Getriebeliste.
	 */

	public void removeAllCaldazo();
	/**
	 * Setzt das Flag für das komplette Lösen / Neuberechnen des Caches.
	 * @param b - Cachen in kompletter Länge
	 */

	public void setCompleteCacheLoading(boolean b);
}
