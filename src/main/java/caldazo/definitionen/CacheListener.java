package caldazo.definitionen;

/**
 * Interface für das Lauschen auf den Fortschritt eines Arbeitsschrittes. Ein
 * Objekt, dass dieses Interface implementiert, kann sich registrieren, um
 * immer dann einen Aufruf zu erhalten, wenn ein bestimmter Arbeitsschritt
 * fertig geworden ist.<br>
 * <br>
 * Wird im Zusammenhang mit {@link CachebaresCaldazo} genutzt.
*/


public interface CacheListener {
	/**
	 * Wird einmal für jeden Arbeitstakt des Caches bei Annahme dieses Listeners aufgerufen.<br>
	 * <br>
	 * Ob die Methode aufgerufen wird, hängt von der Implementation des Caches ab.
	 * 
	 */

	public void arbeitsschrittFertig();
}
