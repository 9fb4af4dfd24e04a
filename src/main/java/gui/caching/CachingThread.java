package gui.caching;

import caldazo.definitionen.CachebaresCaldazo;

import java.util.ArrayList;

/**
 * Cache-Thread, der mehrere Cache-Threads starten und auf sie warten kann.
 */
public class CachingThread extends Thread {

	private CacheProgressListener cpl;
	private CachebaresCaldazo cg;
	private ArrayList<CachingThread> toRun;
	private Thread afterThread;

	/** Konstruktor für mehrere Threads 
	 * @param cacheThreads  Liste von Threads, die komplett parallel laufen
	 * @param after Nachgelagerter Thread, z.B. zum Starten des GUI-Updates */
	public CachingThread(ArrayList<CachingThread> cacheThreads, Thread after) {
		toRun = cacheThreads;
		afterThread = after;
	}

	/** Konstruktor für einen Thread 
	 * @param cg CachebaresCaldazo, das verarbeitet werden soll
	 * @param cpl  Hochzählender Fortschrittsbalken */
	public CachingThread(CachebaresCaldazo cg, CacheProgressListener cpl) {
		this.cg = cg;
		this.cpl = cpl;
	}

	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	public void run() {
		// cg is null only when the list constructor was used.
		if (cg == null) {
			// All threads are started before any is joined, so they run in parallel. afterThread
			// starts after all have ended or a join was interrupted.
			for (CachingThread ct : toRun) {
				// Priority 4 is just below Thread.NORM_PRIORITY, which is 5.
				ct.setPriority(4);
				ct.start();
			}
			for (CachingThread ct : toRun) {
				try {
					ct.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// With the list constructor, after must not be null.
			afterThread.start();
		} else cg.cacheCaldazo(cpl);
	}
}
