package gui.caching;

import caldazo.definitionen.CacheListener;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** CacheProgressListener erlaubt das Hochzählen eines Fortschrittsbalkens synchron vom Thread */
public class CacheProgressListener implements CacheListener {

	private JProgressBar progressBar;

	/** Konstruktor
	 * @param progress Fortschrittsbalken, der an dieser Stelle aktualisiert wird
	 */
	public CacheProgressListener(JProgressBar progress) {
		progressBar = progress;
	}

	/** arbeitsschrittFertig addiert 1 zum aktuellen Wert hinzu 
	 * @see caldazo.definitionen.CacheListener#arbeitsschrittFertig()
	 */
	@Override
	public void arbeitsschrittFertig() {
		// Called from the caching threads. Swing components may only be changed on the event
		// thread, so the increment is queued there.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				synchronized (progressBar) {
					progressBar.setValue(progressBar.getValue() + 1);
				}
			}
		});
	}
}
