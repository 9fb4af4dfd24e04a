package gui.dialoge;

import gui.Hauptfenster;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;

/**
 * Super-Klasse der Caldazo-Dialoge. Diese Klasse übernimmt die Größe des
 * Dialoges.
 */
@SuppressWarnings("serial")
public abstract class CaldazoDialog extends JDialog {

	/**
	 * Lets anonymous classes in subclasses refer to the dialog, where this would mean the inner
	 * object.
	 */
	protected CaldazoDialog thisDialog;
	protected JTabbedPane tabbedPane = null;

	public final static int DIALOG_HEIGHT = 450;
	public final static int DIALOG_WIDTH = 450;

	/**
	 * Konstruktur. Diese Klasse nimmt eine festgelegte Abmaße des Dialoges vor
	 * und schließt nur bei dispose-Befehlen.
	 * 
	 * @param parent
	 *            Hauptfenster, an dem angemeldet wird
	 * @param titel
	 *            Titel des Dialoges, angezeigt in der Titelzeile
	 * 
	 */
	public CaldazoDialog(Hauptfenster parent, String titel) {
		super();
		setTitle(titel);
		setModal(true);
		thisDialog = this;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
		// getLocationOnScreen throws if the parent is not showing, so the main window must be
		// visible.
		Point hfPos = parent.getLocationOnScreen();
		setLocation(hfPos.x + 50, hfPos.y + 50);

		// Setzen Mindestgröße
		setMinimumSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
		setPreferredSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));

		// Enforces the minimum size. If either side drops below 450, both are reset, so 600x300
		// becomes 450x450.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent cce) {
				if (cce.getComponent().getSize().height < DIALOG_HEIGHT || cce.getComponent().getSize().width < DIALOG_WIDTH)
					cce.getComponent().setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
				else super.componentResized(cce);
			}
		});
	}
}
