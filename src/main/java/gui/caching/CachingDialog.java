package gui.caching;

import gui.Hauptfenster;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.Timer;

/** CachingDialog ist ein Dialog der einzelne Thread-Tasks initiiert */
public class CachingDialog extends JDialog {

	private CachingThread cacheThread;
	private Timer startThreadTimer;

	/** Konstruktor
	 * @param parent Hauptfenster, auf das der Dialog anzumelden ist
	 */
	public CachingDialog(Hauptfenster parent) {
		setTitle("Bitte warten");
		setModal(true);
		// Fallback start once after 100 ms in case paint has not started the thread. Timer and paint
		// both run on the event thread. Nulling cacheThread means the thread is started only once,
		// because a second Thread.start would throw.
		startThreadTimer = new Timer(100, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (cacheThread != null) {
					cacheThread.start();
					cacheThread = null;
				}
			}
		});
		startThreadTimer.setRepeats(false);
	}

	/** (non-Javadoc)
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	@Override public void paint(Graphics arg0) {
		super.paint(arg0);

		// Starting on the first paint means the dialog is already visible before the work begins.
		if (cacheThread != null) {
			startThreadTimer.stop();
			cacheThread.start();
			cacheThread = null;
		}
	}

	/** setCacheThread setzt den zu startenden Thread
	 * @param cachingThread betreffender CachingThread
	 */
	public void setCacheThread(CachingThread cachingThread) {
		cacheThread = cachingThread;
	}

	/** (non-Javadoc)
	 * @see java.awt.Component#setVisible(boolean)
	 */
	@Override public void setVisible(boolean b) {
		// The timer is started first because a modal setVisible(true) blocks until the dialog is
		// closed.
		startThreadTimer.start();
		super.setVisible(b);
	}
}
