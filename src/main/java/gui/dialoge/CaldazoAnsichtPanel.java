/*
 * Shows the inner structure of one gear as a tree above a property table. A single
 * CaldazoTreeAnsicht, filled from the UserCaldazo through the inherited loadStrukturFromCaldazo,
 * serves as the JTree's model, as the JTable's model and as the tree's selection listener.
 * Selecting a node stores it as currentSelection and fires a table change, so the table then reads
 * the row count and the label/value pairs for that kind of object. Both views are read-only, since
 * setValueAt and valueForPathChanged do nothing.
 */
package gui.dialoge;

import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.Organ;
import caldazo.UserCaldazo;
import caldazo.gelenke.Koppelpunkt;
import caldazo.gelenke.Organbefestigungspunkt;
import caldazo.gelenke.Schubgelenk;
import caldazo.utils.struktur.CaldazoStruktur;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Panel zur Anzeige der Interna eines Getriebes.
 */
@SuppressWarnings("serial")
public class CaldazoAnsichtPanel extends JSplitPane {

	/**
	 * CaldazoTreeAnsicht ist ein interne Klasse, die dazu dient, ein Getriebes
	 * in einer Table und in einem Tree abzulegen. Sie erbt von
	 * CaldazoStruktur.
	 */
	@SuppressWarnings("serial")
	public class CaldazoTreeAnsicht extends CaldazoStruktur implements TreeModel, TableModel, TreeSelectionListener {

		/**
		 * Last selected tree node. It is null until the first selection, so getRowCount returns 0
		 * and the table starts empty.
		 */
		private Object currentSelection;
		/**
		 * Table and tree listeners share one list, kept apart by their class key, so
		 * getListeners(TableModelListener.class) returns only the table ones.
		 */
		protected EventListenerList myListenerList = new EventListenerList();

		public CaldazoTreeAnsicht(UserCaldazo g) {
			super();
			// Fills the inherited glieder, organe, gelenke and caldazo fields that every model
			// method below reads.
			loadStrukturFromCaldazo(g);

			getCaldazo();
			currentSelection = null;
		}

		public void addTableModelListener(TableModelListener l) {
			myListenerList.add(TableModelListener.class, l);
		}

		public void addTreeModelListener(TreeModelListener l) {
			myListenerList.add(TreeModelListener.class, l);
		}

		/**
		 * Sends each table listener an event built from the source alone, which tells a JTable
		 * that all rows may have changed, so it also picks up the new row count.
		 */
		protected void fireTabelleChanged() {
			// Guaranteed to return a non-null array
			Object[] listeners = myListenerList.getListeners(TableModelListener.class);
			for (int i = 0; i < listeners.length; i++) {
				((TableModelListener) listeners[i]).tableChanged(new TableModelEvent(this));
			}
		}

		/**
		 * Root children are ordered Glieder first, then Organe. With 3 Glieder and 2 Organe, index
		 * 3 gives organe.get(0). A Glied's children are its joints from the gelenke map.
		 */
		public Object getChild(Object parent, int index) {
			if (parent instanceof UserCaldazo) {
				if (index < glieder.size())
					return glieder.get(index); // Glieder
				else return organe.get(index - glieder.size()); // Organe
			} else if (parent instanceof Glied)
				return gelenke.get(parent).get(index);
			return null;
		}

		/**
		 * Must use the same ordering as getChild. Gelenk and Organ nodes get 0 here, which makes
		 * them leaves through isLeaf.
		 */
		public int getChildCount(Object parent) {
			if (parent instanceof UserCaldazo)
				return glieder.size() + organe.size();
			else if (parent instanceof Glied)
				return gelenke.get(parent).size();
			return 0;
		}

		public Class<?> getColumnClass(int arg0) {
			return String.class;
		}

		public int getColumnCount() {
			return 2;
		}

		public String getColumnName(int column) {
			if (column == 0) return "Eigenschaft";
			else return "Wert";
		}

		/**
		 * Finds a child by identity (==), not by equals, and returns -1 when it is absent. Organ
		 * indexes are shifted past all Glieder to match getChild.
		 */
		public int getIndexOfChild(Object parent, Object child) {
			int count = 0;
			if (parent instanceof UserCaldazo) {
				// Ist es ein Glied-Objekt?
				if (child instanceof Glied) {
					for (Glied gg : glieder) {
						if (gg == child)
							return count;
						count++;
					}
				}

				// Ist es ein Organ-Objekt?
				if (child instanceof Organ) {
					// Example: with 3 Glieder, the first Organ gets index 3.
					count += glieder.size();
					for (Organ oo : organe) {
						if (oo == child)
							return count;
						count++;
					}
				}
			}

			// Ist der Parent ein Glied?
			if (parent instanceof Glied && child instanceof Gelenk) {
				for (Gelenk gp : gelenke.get(parent)) {
					if (gp == child)
						return count;
					count++;
				}
			}

			return -1;
		}

		public Object getRoot() {
			return caldazo;
		}

		/**
		 * Each count must equal the number of switch cases for that type in getValueAt. Otherwise
		 * the table asks for rows that return null.
		 */
		public int getRowCount() {
			if (currentSelection instanceof UserCaldazo)
				return 7;
			else if (currentSelection instanceof Glied)
				return 6;
			else if (currentSelection instanceof Gelenk)
				return 10;
			else if (currentSelection instanceof Organ)
				return 3;
			else return 0;
		}

		/**
		 * Column 0 holds the property label and column 1 its value as text. The branch is chosen
		 * by the runtime type of currentSelection.
		 */
		public Object getValueAt(int r, int c) {
			if (currentSelection instanceof UserCaldazo) {
				UserCaldazo ug = (UserCaldazo) currentSelection;
				switch (r) {
					case 0:
						return (c == 0) ? "Name des Getriebes" : ug.getCaldazoName();
					case 1:
						return (c == 0) ? "Anzahl genutzter Glieder" : "" + ug.getAnzahlGenutzterGlieder();
					case 2:
						return (c == 0) ? "Aktuelle Getriebelage" : "" + ug.getGetriebelage();
					case 3:
						return (c == 0) ? "Ist Grundglied vorhanden?" : "" + ug.isGrundgliedGesetzt();
					case 4:
						return (c == 0) ? "Caldazo zwangläufig?" : "" + ug.isCaldazoZwangslaufig();
					case 5:
						return (c == 0) ? "Caldazo durchschlagend?" : "" + ug.isCaldazoDurchschlagend();
					case 6:
						return (c == 0) ? "Caldazo vollständig berechnet?" : "" + ug.isCaldazoVollstaendigBerechnet();
				}
			}

			if (currentSelection instanceof Glied) {
				Glied gg = (Glied) currentSelection;
				switch (r) {
					case 0:
						return (c == 0) ? "Nummer des Getriebegliedes" : "" + gg.getGliedNummer();
					case 1:
						if (c == 0) return "Farbe des Getriebegliedes";
						// Glied number 0 is shown as "Keine Farbe" without a colour lookup. For
						// others, the ARGB int is turned into hex and its first two digits (alpha)
						// are dropped. Opaque red 0xFFFF0000 becomes "ffff0000", then "ff0000",
						// then "#FF0000".
						if (gg.getGliedNummer() != 0) {
							Color color = caldazo.getGliedUserFarbe(gg.getGliedNummer());
							if (color != null)
								return "#" + Integer.toHexString(color.getRGB()).substring(2, 8).toUpperCase();
						}
						return "Keine Farbe";
					case 2:
						return (c == 0) ? "Vorhandene Gelenkpunkte" : "" + gelenke.get(gg).size();
					case 3:
						return (c == 0) ? "Getriebeglied genutzt?" : "" + gg.isGliedGenutzt();
					case 4:
						return (c == 0) ? "Getriebeglied sinnvoll?" : "" + gg.isGliedSinnvoll();
					case 5:
						return (c == 0) ? "Berechnungs-Offset bekannt?" : "" + gg.isOffsetVorhanden();
				}
			}

			if (currentSelection instanceof Gelenk) {
				Gelenk gp = (Gelenk) currentSelection;
				switch (r) {
					case 0:
						return (c == 0) ? "Typ des Gelenkpunktes" : gp.getClass().getSimpleName();
					case 1:
						return (c == 0) ? "Ist ein Untertyp von" : gp.getClass().getSuperclass().getSimpleName();
					case 2:
						// IDs are hashCode in base 36, the same format used by the dialog's tab
						// titles and by the connection row. This lets rows be matched to each
						// other.
						return (c == 0) ? "ID des Gelenkpunktes" : Integer.toString(gp.hashCode(), 36);
					case 3:
						// For a Schubgelenk, rows 3 and 4 show its direction, turned from radians
						// to degrees, and its eccentricity instead of X and Y.
						if (gp instanceof Schubgelenk)
							return (c == 0) ? "Position (Winkel)" : Math.toDegrees(((Schubgelenk) gp).getPositionDirection()) + "°";
						return (c == 0) ? "Position (X-Koordinate)" : gp.getPosition().getX() + "";
					case 4:
						if (gp instanceof Schubgelenk)
							return (c == 0) ? "Position (Exzentrizität)" : ((Schubgelenk) gp).getPositionExzenter() + "";
						return (c == 0) ? "Position (Y-Koordinate)" : gp.getPosition().getY() + "";
					case 5:
						// A non-zero Glied number means a link to another joint, shown by that
						// joint's ID. Otherwise an Organbefestigungspunkt with an Organ shows the
						// organ's ID, and anything else gets an empty value.
						if (gp.getVerbindungsGliedNummer() != 0)
							return (c == 0) ? "Verbindung zu Gelenk" : Integer.toString(gp.getVerbindungsHashwert(), 36) + "";
						else if (gp instanceof Organbefestigungspunkt && ((Organbefestigungspunkt) gp).getOrgan() != null) return (c == 0) ? "Verbindung zu Organ" : Integer
								.toString(((Organbefestigungspunkt) gp).getOrgan().hashCode(), 36)
								+ "";
						else return (c == 0) ? "Keine Verbindung vorhanden." : "";
					case 6:
						return (c == 0) ? "Gelenk ist Antrieb?" : gp.isAntrieb() + "";
					case 7:
						// Shows the fixing or condition object as text when it applies, otherwise
						// "false".
						return (c == 0) ? "Gelenkposition fest?" : (gp.isPositionFest() ? gp.getPositionsFestlegung() : "false") + "";
					case 8:
						return (c == 0) ? "Gelenkposition bedingt?" : (gp.isPositionBedingt() ? gp.getPositionsBedingung() : "false") + "";
					case 9:
						// Koppelpunkt uses row 9 for its curve colour in place of the restriction
						// flag.
						if (gp instanceof Koppelpunkt)
							return (c == 0) ? "Koppelkurvenfarbe" : "#"
									+ Integer.toHexString(((Koppelpunkt) gp).getKoppelkurvenFarbe().getRGB()).substring(2, 8).toUpperCase();
						return (c == 0) ? "Gelenkposition beschränkt?" : gp.isPositionBeschraenkt() + "";
				}
			}

			if (currentSelection instanceof Organ) {
				Organ o = (Organ) currentSelection;
				switch (r) {
					case 0:
						return (c == 0) ? "Typ des Organs" : "" + o.getClass().getSimpleName();
					case 1:
						return (c == 0) ? "ID des Organd" : Integer.toString(o.hashCode(), 36) + "";
					case 2:
						return (c == 0) ? "Anzahl Befestigungspunkte" : "" + o.getBefestigungspunkte().size();
				}
			}

			return null;
		}

		public boolean isCellEditable(int arg0, int arg1) {
			return false;
		}

		public boolean isLeaf(Object x) {
			if (getChildCount(x) == 0)
				return true;
			else return false;
		}

		public void removeTableModelListener(TableModelListener l) {
			myListenerList.remove(TableModelListener.class, l);
		}

		public void removeTreeModelListener(TreeModelListener l) {
			myListenerList.remove(TreeModelListener.class, l);
		}

		public void setValueAt(Object arg0, int arg1, int arg2) {
		}

		/**
		 * A null lead path, as on clearing the selection, is skipped, so the table keeps showing
		 * the last selected object.
		 */
		public void valueChanged(TreeSelectionEvent t) {
			if (t.getNewLeadSelectionPath() != null) {
				currentSelection = t.getNewLeadSelectionPath().getLastPathComponent();
				fireTabelleChanged();
			}
		}

		public void valueForPathChanged(TreePath arg0, Object arg1) {
		}
	}

	/**
	 * Konstruktur. Diese Klasse baut ein Tree auf, der von einer ItreeModel
	 * TreeStruktur gespeist wird.
	 * 
	 * @param g
	 *            von dieser Klasse wird das User-Caldazo angezeigt
	 */
	public CaldazoAnsichtPanel(UserCaldazo g) {
		// One CaldazoTreeAnsicht object serves as tree model, table model and selection listener.
		super(JSplitPane.VERTICAL_SPLIT);

		// Erzeugen des Tree-Modells
		CaldazoTreeAnsicht ansicht = new CaldazoTreeAnsicht(g);

		// Tabelle, in dem das aktuelle Item-Objekt angezeigt wird
		JTable eigenschaften = new JTable(ansicht);
		eigenschaften.setIntercellSpacing(new Dimension(5, 5));
		eigenschaften.setRowHeight(22);
		// Single selection without column reordering keeps the label column on the left, so the
		// table reads as plain property/value pairs.
		eigenschaften.getTableHeader().setReorderingAllowed(false);
		eigenschaften.setColumnSelectionAllowed(false);
		eigenschaften.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane ts = new JScrollPane(eigenschaften, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add(ts, JSplitPane.BOTTOM);

		// Der Tree wird erzeugt und mit obiger Listener-Klasse gefüllt
		JTree tree = new JTree(ansicht);
		// Without this registration the table would never change. The JTable already added itself
		// as a table listener when it was built with this model, so a tree selection reaches it
		// through fireTabelleChanged.
		tree.addTreeSelectionListener(ansicht);
		JScrollPane ps = new JScrollPane(tree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add(ps, JSplitPane.TOP);

		// Seite zum Betrachten des Trees
		setDividerLocation(150);
	}
}
