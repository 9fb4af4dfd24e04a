package gui.dialoge;

import caldazo.UserCaldazo;
import caldazo.definitionen.PaintableCaldazo;

import gui.Hauptfenster;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JTabbedPane;

/**
 * Dialog, der alle hinzugefügten Caldazo anzeigt und einen hierarchische und
 * eine detaillierte Anzeige besitzt.
 */
@SuppressWarnings("serial")
public class CaldazoAnsichtDialog extends CaldazoDialog {

	public CaldazoAnsichtDialog(Hauptfenster parent) {
		super(parent, "Caldazo-Struktur anschauen ...");
		initGUI(parent);
	}

	private void initGUI(Hauptfenster hf) {
		// Je Caldazo ein Caldazo-Ansicht-Pane in TabbedPane
		tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setMinimumSize(new Dimension(400, 450));
		for (PaintableCaldazo pg : hf.getCaldazo()) {
			// The cast requires every entry of getCaldazo to be a UserCaldazo.
			UserCaldazo ug = (UserCaldazo) pg;
			// Unnamed gears are labelled with their hashCode in base 36. This is the same ID
			// format as in CaldazoAnsichtPanel, so tabs and IDs can be matched.
			if (ug.getCaldazoName() != null)
				tabbedPane.add("Caldazo: " + ug.getCaldazoName(), new CaldazoAnsichtPanel(ug));
			else tabbedPane.add("Caldazo: " + Integer.toString(ug.hashCode(), 36), new CaldazoAnsichtPanel(ug));
		}

		// erzeuge BorderLayout
		setLayout(new BorderLayout());

		// TabbedPane wird im Center eingehängt
		getContentPane().add(tabbedPane, BorderLayout.CENTER);
		
		// Button wird im South eingehängt und löst dispose aus
		JButton jbOK = new JButton(new AbstractAction("Dialog schließen") {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// thisDialog is needed because inside the anonymous action, this refers to the
				// action.
				thisDialog.dispose();
			}
		});
		getContentPane().add(jbOK, BorderLayout.SOUTH);
	}
}
