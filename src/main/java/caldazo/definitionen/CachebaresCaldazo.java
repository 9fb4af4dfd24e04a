package caldazo.definitionen;

/**
 * Cachen bedeutet das Vorberechnen des Gesamtgetriebes für eine
 * gewisse Anzahl von Arbeitsschritten.
 * Das Cachen wird über das Getriebeumgebungsobjekt
 * ({@link CaldazoUmgebung}) angestoßen.
 * 
 * <p>
 * Wird das Gestriebeobjekt geändert, darf der Cache nicht mehr gültig sein,
 * bzw. muss (wieder) gelöscht werden.
 * 
 * @see CacheListener
 */


public interface CachebaresCaldazo {
	/**
	 * Cacht das ganze Caldazo ein. Der übergebene Listener wird über
	 * fertige Arbeitsschritte informiert.
	 * 
	 * @param listener - CacheListener
	 * @see CacheListener
	 * @see CachebaresCaldazo#resetCaldazoCache()
	 * @see CachebaresCaldazo#isCaldazoGecached()
	 */

	public void cacheCaldazo(CacheListener listener);
	/**
	 * Gibt an, wie viele <b>Schritte</b> sich das Caldazo vorberechnen darf.
	 */

	public int getCacheSchritte();
	/**
	 * Gibt an, ob das Caldazo gecacht wurde.
	 * 
	 * @return true: Es ist ein Cache vorhanden
	 * @see CachebaresCaldazo#cacheCaldazo(CacheListener)
	 * @see CachebaresCaldazo#isCachingMoeglich()
	 */

	public boolean isCaldazoGecached();
	/**
	 * Gibt an, ob das Caldazo für eine Cachevorgang in Frage kommt.
	 * 
	 * @return true: Caldazo ist für Cache vorbereitet
	 * @see CachebaresCaldazo#cacheCaldazo(CacheListener)
	 * @see CachebaresCaldazo#isCaldazoGecached()
	 */

	public boolean isCachingMoeglich();
	/**
	 * Löscht den Caldazo-Cache.
	 * 
	 * @see CachebaresCaldazo#isCaldazoGecached()
	 * @see CachebaresCaldazo#resetKoppelpunkteCache()
	 */

	public void resetCaldazoCache();
	/**
	 * Löscht den Cache der Koppelpunkte.
	 */

	public void resetKoppelpunkteCache();
}
