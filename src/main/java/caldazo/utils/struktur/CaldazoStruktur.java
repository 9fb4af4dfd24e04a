package caldazo.utils.struktur;

import caldazo.Gelenk;
import caldazo.Glied;
import caldazo.Organ;
import caldazo.UserCaldazo;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Drehgelenk;
import caldazo.gelenke.Gleitstein;
import caldazo.gelenke.Koppelpunkt;
import caldazo.gelenke.Organbefestigungspunkt;
import caldazo.gelenke.Schubgelenk;
import caldazo.gelenke.Schubgerade;
import caldazo.organe.Feder;
import caldazo.utils.struktur.CaldazoDTD.Attribute;
import caldazo.utils.struktur.CaldazoDTD.Elemente;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import xml.DTDefinition;
import xml.XMLNode;

/**
 * Klasse CaldazoStruktur zum Aufbau der Struktur des Getriebes mit Farbinformation für
 * die einzelnen Glieder.
 * <p>
 * Damit wird ein vollständiges Caldazo aufgebaut, auch mit zusätzlichen Organen.
 * Die Klasse ist für den Import der Strukturen über das XML-Dateiformat notwendig.
 * </p>
 */
public class CaldazoStruktur {
	
	// Datenfelder //
	
	protected UserCaldazo caldazo;  // zu erstellende Getriebestruktur
	protected ArrayList<Glied> glieder;  // Liste der Glieder
	private HashMap<Glied,Color> gliederfarben;  // Zuordnung der Farben zu den Gliedern
	protected HashMap<Glied,ArrayList<Gelenk> > gelenke;  // Liste der Gelenke in den einzelnen Gliedern
	/**
	 * This map is shared by Glieder and Organe. It maps a hash from the source to the hash of the
	 * object created here.
	 */
	private HashMap<Integer,Integer> idMap;  // Zuordnungsliste für Hashwerte der Glieder und Organe
	/**
	 * Joints still waiting for their connection partner, keyed by the hash under which the partner
	 * is expected.
	 */
	private HashMap<Integer,Gelenk> gelenkIDs;  // Zuordnungsliste für Hashwerte der bereits geladenen Gelenke
	protected ArrayList<Organ> organe;  // geladene Organe
	
	
	// Konstruktor und Methoden //
	
	/**
	 * Konstruktor, erstellt ein CaldazoStruktur-Objekt als Container zum Generieren
	 * des Getriebes.
	 */
	public CaldazoStruktur() {
		// Datenfelder initialisieren
		caldazo = new UserCaldazo(null);
		organe = new ArrayList<Organ>();
		glieder = new ArrayList<Glied>();
		gliederfarben = new HashMap<Glied,Color>();
		gelenke = new HashMap<Glied,ArrayList<Gelenk> >();
		idMap = new HashMap<Integer,Integer>();
		gelenkIDs = new HashMap<Integer,Gelenk>();
	}
	
	
	/**
	 * Zerstört das aktuelle Strukturobjekt.
	 * Löscht das Caldazo und leert alle Listen.
	 */
	public void destroyObject() {
		
		// The Caldazo must be deleted before resetStruktur replaces the reference.
		caldazo.loeschen();
		resetStruktur();
	}
	
	
	/**
	 * Methode getCaldazo() gibt das erzeugte Caldazo zurück.
	 *
	 * @return UserCaldazo-Caldazo mit der vorgegebenen Getriebestruktur
	 */
	public UserCaldazo getCaldazo() {

		// Array mit den Gliederfarben vorbereiten
		Color[] farben = new Color[glieder.size()];
		// Glieder without a stored colour are exported as black.
		Arrays.fill(farben, Color.black);
		boolean found = false;  // Farbe wurde gefunden
		
		// Liste der Gliederfarben durchlaufen
		for (Glied gg : gliederfarben.keySet()) {
			if (gg.getGliedNummer() != 0) {
				Color farbe = gliederfarben.get(gg);
				if (farbe != null) {
					found = true;  // Farbe gefunden!
					// Glied numbers start at 1 and map to array index number-1. Number 0 marks a
					// Glied outside any loop, and it is skipped above.
					farben[gg.getGliedNummer()-1] = farbe;
				}
			}
		}
		// If no Glied has a colour, the Caldazo keeps its own colours instead of being set to all
		// black.
		if (found) {
			caldazo.setGliedUserFarben(farben);  // Farben ins Caldazo kopieren
		}

		return caldazo;  // Ausgeben des Getriebes
	}


	/**
	 * Methode getStrukturAsXMLNode(boolean onlyUsedGlieder) generiert einen Top-Level-Knoten
	 * des XML-Baums, der der aktuellen Getriebestruktur entspricht.
	 * Der Knoten kann entweder nur die benutzten Glieder oder alle Glieder enthalten.
	 * 
	 * @param onlyUsedGlieder  Kennzeichen, ob nur benutzte Glieder gespeichert werden
	 * @return  Top-Level caldazo-Knoten des XML-Baums
	 */
	public final XMLNode getStrukturAsXMLNode(boolean onlyUsedGlieder) {

		DTDefinition gd = new CaldazoDTD();
		XMLNode caldazoNode = new XMLNode(gd, Elemente.CALDAZO.toString());  // Neues Caldazo
		caldazoNode.setAttribute(Attribute.NAME.toString(), caldazo.getCaldazoName());
		caldazoNode.setAttribute(Attribute.LAGE.toString(), Integer.toString(caldazo.getGetriebelage()));
		if (caldazo.isDurchschlagenAktiv()) {
			caldazoNode.setAttribute(Attribute.DURCHSCHLAG.toString(), "ja");  // Durchschlagen aktiv!
		} else {
			caldazoNode.setAttribute(Attribute.DURCHSCHLAG.toString(), "nein");  // Durchschlagen nicht aktiv!
		}
		for (Glied gg : glieder) {
			// Kontrolle, ob nur in Loop integrierte Glieder exportiert werden sollen
			if (onlyUsedGlieder && gg.getGliedNummer() == 0) {
				continue;  // Ignorieren dieses Gliedes
			}
			ArrayList<Gelenk> gpl = gelenke.get(gg);
			// Glieder without joints are not written at all.
			if (gpl == null || gpl.size() == 0) {
				continue;  // Ignorieren dieses leeren Gliedes
			}
			// Glied hinzufügen
			XMLNode gliedNode = new XMLNode(gd, Elemente.GETRIEBEGLIED.toString());
			caldazoNode.addChildNode(gliedNode);
			if (gliederfarben.containsKey(gg) && gliederfarben.get(gg) != null) {
				// getRGB carries alpha in the top byte, and substring drops it. For example,
				// opaque red gives 0xFFFF0000, then "ffff0000", then "ff0000", which is the
				// six-digit form that new Color(int) reads back at load.
				gliedNode.setAttribute(Attribute.FARBE.toString(), Integer.toHexString((gliederfarben.get(gg)).getRGB()).substring(2 , 8));
			}
			// Gelenke des Gliedes hinzufügen
			for (Gelenk gp : gelenke.get(gg)) {
				XMLNode gelenkNode = null;
				if (gp instanceof Drehantrieb) {
					gelenkNode = new XMLNode(gd, Elemente.DREHANTRIEB.toString());
					// The ID is only the current hash code. At load it serves solely as a key to
					// match connections and organs.
					gelenkNode.setAttribute(Attribute.ID.toString(), Integer.toString(gp.hashCode()));
					gelenkNode.setAttribute(Attribute.XKOORDINATE.toString(), Double.toString(gp.getPosition().getX()));
					gelenkNode.setAttribute(Attribute.YKOORDINATE.toString(), Double.toString(gp.getPosition().getY()));
				} else if (gp instanceof Drehgelenk) {
					gelenkNode = new XMLNode(gd, Elemente.DREHGELENK.toString());
					gelenkNode.setAttribute(Attribute.ID.toString(), Integer.toString(gp.hashCode()));
					gelenkNode.setAttribute(Attribute.XKOORDINATE.toString(), Double.toString(gp.getPosition().getX()));
					gelenkNode.setAttribute(Attribute.YKOORDINATE.toString(), Double.toString(gp.getPosition().getY()));
				} else if (gp instanceof Gleitstein) {
					gelenkNode = new XMLNode(gd, Elemente.GLEITSTEIN.toString());
					gelenkNode.setAttribute(Attribute.ID.toString(), Integer.toString(gp.hashCode()));
					gelenkNode.setAttribute(Attribute.WINKEL.toString(), Double.toString(Math.toDegrees(((Schubgelenk) gp).getPositionDirection())));
					gelenkNode.setAttribute(Attribute.EXZENTER.toString(), Double.toString(((Schubgelenk) gp).getPositionExzenter()));
				} else if (gp instanceof Schubgerade) {
					gelenkNode = new XMLNode(gd, Elemente.SCHUBGERADE.toString());
					gelenkNode.setAttribute(Attribute.ID.toString(), Integer.toString(gp.hashCode()));
					gelenkNode.setAttribute(Attribute.WINKEL.toString(), Double.toString(Math.toDegrees(((Schubgelenk) gp).getPositionDirection())));
					gelenkNode.setAttribute(Attribute.EXZENTER.toString(), Double.toString(((Schubgelenk) gp).getPositionExzenter()));
				} else if (gp instanceof Koppelpunkt) {
					gelenkNode = new XMLNode(gd, Elemente.KOPPELPUNKT.toString());
					gelenkNode.setAttribute(Attribute.XKOORDINATE.toString(), Double.toString(gp.getPosition().getX()));
					gelenkNode.setAttribute(Attribute.YKOORDINATE.toString(), Double.toString(gp.getPosition().getY()));
					gelenkNode.setAttribute(Attribute.FARBE.toString(), Integer.toHexString((((Koppelpunkt) gp).getKoppelkurvenFarbe()).getRGB()).substring(2 , 8));
				} else if (gp instanceof Organbefestigungspunkt) {
					gelenkNode = new XMLNode(gd, Elemente.ORGANPUNKT.toString());
					gelenkNode.setAttribute(Attribute.XKOORDINATE.toString(), Double.toString(gp.getPosition().getX()));
					gelenkNode.setAttribute(Attribute.YKOORDINATE.toString(), Double.toString(gp.getPosition().getY()));
					// References the spring by the same hash that is written as its ID below.
					gelenkNode.setAttribute(Attribute.ORGANVERBINDUNG.toString(), Integer.toString(((Organbefestigungspunkt) gp).getOrgan().hashCode()));
				}
				// A connection hash of 0 means the joint is not connected to another joint.
				if (gp.getVerbindungsHashwert() != 0 && gelenkNode != null) {
					gelenkNode.setAttribute(Attribute.GELENKVERBINDUNG.toString(), Integer.toString(gp.getVerbindungsHashwert()));
				}
				gliedNode.addChildNode(gelenkNode);
			}
		}
		// Checked before springs are added, so a structure that holds only organs yields null
		// instead of a node.
		if (caldazoNode.getChildCount() == 0) {
			return null;  // Caldazo ist vollständig leer, das muss nicht gespeichert werden
		}
		// Alle Organe hinzufügen
		for (Organ o : organe) {
			if (o instanceof Feder) {
				Feder f = (Feder) o;
				XMLNode param = new XMLNode(gd, Elemente.PARAMETER.toString());
				param.setContent(f.getNumberOfZickZacks() + "," + f.getWidthOfZickZacks() + "," + f.getLengthOfEnds() + "," + Integer.toHexString((f.getFederFarbe()).getRGB()).substring(2 , 8));
				XMLNode feder = new XMLNode(gd, Elemente.FEDER.toString());
				feder.addChildNode(param);
				feder.setAttribute(Attribute.ID.toString(), Integer.toString(o.hashCode()));
				caldazoNode.addChildNode(feder);
			}		
		}
		return caldazoNode;  // Knoten zurückgeben
	}
	
	
	/**
	 * Methode loadGelenk(Gelenk) lädt ein neues Gelenk aus den gegebenen Parametern.
	 * Benötigt sind aber zusätzlich hier ein Zwischenspeicher für die Glieder, die Hashwerte aus
	 * der Speicherdatei mit den aktuellen abgleichen. Außerdem wird benötigt ein Array für die
	 * Gelenke, das sich aktuell auf noch keines Glied bezieht (es sind die Hashwerte als ID der
	 * Gelenke gespeichert). Schließlich wird auch ein Array für die Organe benötigt, das wieder
	 * mit Hilfe der Hashwerte aus der Speicherdatei gefüllt ist (hier müssen also für gleiche
	 * Organe die gleichen Objekte referenziert werden).
	 *
	 * @param gp  neu zu ladendes Gelenk
	 */
	public final void loadGelenk(Gelenk gp) {
		
		Integer ggHash = new Integer((gp.getGlied()).hashCode());
		Integer gpHash = new Integer(gp.hashCode());
		Glied gg = null;         // aktuelle Glied-Zeiger
		Gelenk newGp = null;     // neues Gelenk
		search_glied: {
			// idMap maps a hash from the source to the hash of the newly created object. All
			// joints of one old Glied therefore land on the same new Glied.
			if (idMap.containsKey(ggHash)) {
				int currentHash = idMap.get(ggHash).intValue();
				for (Glied glied : glieder) {
					if (glied.hashCode() == currentHash) {
						gg = glied;  // Glied gefunden
						break search_glied;
					}
				}
			} else {
				// A new Glied is created the first time its source hash appears.
				gg = new Glied(caldazo);  // Glied nicht gefunden, daher neues Glied anlegen
				idMap.put(ggHash, new Integer(gg.hashCode()));
				glieder.add(gg);
				gelenke.put(gg, new ArrayList<Gelenk>());
			}
		}
		if (gp instanceof Drehantrieb) {
			newGp = new Drehantrieb(gg, gp.getPosition().getX(), gp.getPosition().getY());
			((Drehantrieb)newGp).setAntriebsWinkelAsRadians( ((Drehantrieb)gp).getAntriebsWinkelAsRadians() );
		} else if (gp instanceof Drehgelenk) {
			newGp = new Drehgelenk(gg, gp.getPosition().getX(), gp.getPosition().getY());
		} else if (gp instanceof Gleitstein) {
			newGp = new Gleitstein(gg, ((Schubgelenk)gp).getPositionExzenter(), ((Schubgelenk)gp).getPositionDirection());
		} else if (gp instanceof Schubgerade) {
			newGp = new Schubgerade(gg, ((Schubgelenk)gp).getPositionExzenter(), ((Schubgelenk)gp).getPositionDirection());
		} else if (gp instanceof Koppelpunkt) {
			newGp = new Koppelpunkt(gg, gp.getPosition().getX(), gp.getPosition().getY());
			((Koppelpunkt)newGp).setKoppelkurvenFarbe(((Koppelpunkt)gp).getKoppelkurvenFarbe());
		} else if (gp instanceof Organbefestigungspunkt) {
			Organ co = null;
			Integer ogHash = new Integer((((Organbefestigungspunkt)gp).getOrgan()).hashCode());
			search_organ: {
				if (idMap.containsKey(ogHash)) {
					int coHash = idMap.get(ogHash).intValue();
					for (Organ o : organe) {
						if (o.hashCode() == coHash) {
							co = o;  // Organ gefunden
							break search_organ;
						}
					}
				} else if (((Organbefestigungspunkt)gp).getOrgan() instanceof Feder) {
					// Only springs are recreated. For any other organ type co stays null.
					co = new Feder();  // es wird nur eine Feder unterstützt
					idMap.put(ogHash, new Integer(co.hashCode()));
					organe.add(co);
				}
			}
			newGp = new Organbefestigungspunkt(gg, gp.getPosition().getX(), gp.getPosition().getY());
			((Organbefestigungspunkt)newGp).setOrgan(co);
		}
		// Joints are paired over the old hash values. The first joint of a pair is stored under
		// its partner's hash, and when the partner arrives under that hash both get connected.
		// Removing the entry keeps a hash from being paired twice.
		if (gelenkIDs.containsKey(gpHash)) {
			(gelenkIDs.get(gpHash)).verbindeMit(newGp);
			gelenkIDs.remove(gpHash);
		} else if (gp.getVerbindungsHashwert() != 0) {
			gelenkIDs.put(new Integer(gp.getVerbindungsHashwert()),newGp);
		}
		gelenke.get(gg).add(newGp);
	}
	
	
	/**
	 * Methode loadStrukturFromCaldazo(UserCaldazo) lädt die gegebene Struktur aus dem Caldazo.
	 * Dazu wird angenommen, dass es sich um ein gültiges Caldazo handelt.
	 *
	 * @param ug  user-Caldazo, aus dem die Struktur geladen wird
	 */
	public final void loadStrukturFromCaldazo(UserCaldazo ug) {
		
		// The maps are cleared first, so hashes from an earlier load cannot match joints of this
		// Caldazo.
		resetStruktur();  // lösche die bisherige Getriebestruktur
		ug.strukturExportieren(this);  // State des vorgegebenen Getriebes exportieren

		// Übernehme den Namen des Getriebes
		caldazo.setCaldazoName(ug.getCaldazoName());
		// Übernehme das Durchschlag-Flag
		caldazo.setDurchschlagenAktiv(ug.isDurchschlagenAktiv());
		// Übernehme die Getriebelage
		caldazo.setGetriebelage(ug.getGetriebelage());
		// Neuberechnung der Getriebestatus und Erzeugung der Getriebedaten
		caldazo.caldazoBerechnen(null);
		// Speichere die Farbinformationen
		for (Glied gg : glieder) {
			if (gg.getGliedNummer() != 0) {
				gliederfarben.put(gg, ug.getGliedUserFarbe(gg.getGliedNummer()));
			}
		}
		// Joints whose partner never arrived are dropped from the pending list.
		gelenkIDs.clear();  // Referenzen auf Gelenke, die keine Verbindung erhalten haben, löschen
	}
	
	
	/**
	 * Methode loadStrukturFromXMLNode(XMLNode) lädt die Struktur aus einem XMLNode.
	 * Dabei ist die Struktur durch einen Top-Level-Knoten-Typ (gem. caldazo.xml-DTD)
	 * bestimmt. Fehlerhafte Angaben werden weitgehend ignoriert.
	 *
	 * @param caldazoNode  mögliche Caldazo-XMLNode (als Top-Level-Knoten)
	 */
	public final void loadStrukturFromXMLNode(XMLNode caldazoNode) {
		
		// On a wrong top node nothing is reset, and the previous structure stays loaded.
		if (!caldazoNode.getName().equals(Elemente.CALDAZO.toString())) {
			System.err.println("Top-Node zum Laden eines Getriebes muss vom Typ '" + Elemente.CALDAZO + "' sein.");
			return;  // kein gültiges Getriebedokument
		}
		// Es ist ein gültiges Getriebedokument
		resetStruktur();  // lösche die bestehende Struktur
		caldazo = new UserCaldazo(null);  // erstelle ein neues leeres Caldazo
		// Springs are read in a separate first pass so that organ points in the second pass find
		// them by ID wherever they stand in the file.
		for (int i = 0; i < caldazoNode.getChildCount(); i++) {
			XMLNode organNode = caldazoNode.getChildNode(i);
			if (organNode.getName().equals(Elemente.FEDER.toString())) {
				try {
					Feder f = new Feder();
					// Lese jetzt die Parameter für die Feder aus
					XMLNode parameterNode = organNode.getChildNode(0);  // "parameter"-Knoten sollte existieren
					if (parameterNode != null) {
						String parameter = parameterNode.getContent();
						if (parameter != null) {
							// Format is count,width,end length,rrggbb, for example
							// "5,10,20,ff0000", as written by getStrukturAsXMLNode.
							String[] parameterList = parameter.split(",");  // einzelne Parametersteile sind durch ',' getrennt
							int nrZZ = f.getNumberOfZickZacks();
							int wiZZ = f.getWidthOfZickZacks();
							int lEnd = f.getLengthOfEnds();
							Color cF = f.getFederFarbe();
							try {
								// Parameter einlesen
								nrZZ = Integer.parseInt(parameterList[0]);
								wiZZ = Integer.parseInt(parameterList[1]);
								lEnd = Integer.parseInt(parameterList[2]);
								cF = new Color(Integer.parseInt(parameterList[3],16));
							} catch (RuntimeException e2) {
								// keine gültige Parameter-Auswahl
							}
							f.setParameters(nrZZ, wiZZ, lEnd, cF);
						}
					}
					// Nimm die Feder in die Liste auf
					idMap.put(new Integer(Integer.parseInt(organNode.getAttribute(Attribute.ID.toString()))), new Integer(f.hashCode()));
					organe.add(f);
				} catch (RuntimeException e) {
					// irgendein Fehler beim Erstellen der Feder
				}
			}
		}
		for (int i = 0; i < caldazoNode.getChildCount(); i++) {
			XMLNode gliedNode = caldazoNode.getChildNode(i);
			if (gliedNode.getName().equals(Elemente.GETRIEBEGLIED.toString())) {
				// Erzeuge ein neues Glied und füge es ans Caldazo ein!
				Glied gg = new Glied(caldazo);
				glieder.add(gg);
				gelenke.put(gg, new ArrayList<Gelenk>());
				// Lies die aktuelle Farbe des Gliedes!
				String gFarbe = gliedNode.getAttribute(Attribute.FARBE.toString());
				if (gFarbe != null) {
					try {
						// new Color(int) ignores the alpha byte, so the loaded colour is always
						// opaque.
						gliederfarben.put(gg, new Color(Integer.parseInt(gFarbe, 16)));
					} catch (RuntimeException e) {
						// keine gültige Farbangabe
					}
				}
				// Jetzt werden alle Gelenke ins Glied eingetragen
				for (int j = 0; j < gliedNode.getChildCount(); j++) {
					XMLNode gelenkNode = gliedNode.getChildNode(j);
					String gpName = gelenkNode.getName();  // lies den Typ des Gelenkes
					Gelenk newGp = null;
					// Both values are shared. Point joints fill them from X/Y, and sliding joints
					// fill them from EXZENTER/WINKEL, with later attributes overriding earlier
					// ones. A parse failure leaves the remaining values at 0.
					double posParam1 = 0, posParam2 = 0;
					try {
						if (gelenkNode.getAttribute(Attribute.XKOORDINATE.toString()) != null) {
							posParam1 = Double.parseDouble(gelenkNode.getAttribute(Attribute.XKOORDINATE.toString()));
						}
						if (gelenkNode.getAttribute(Attribute.YKOORDINATE.toString()) != null) {
							posParam2 = Double.parseDouble(gelenkNode.getAttribute(Attribute.YKOORDINATE.toString()));
						}
						if (gelenkNode.getAttribute(Attribute.EXZENTER.toString()) != null) {
							posParam1 = Double.parseDouble(gelenkNode.getAttribute(Attribute.EXZENTER.toString()));
						}
						if (gelenkNode.getAttribute(Attribute.WINKEL.toString()) != null) {
							// The angle is stored in degrees and used in radians, matching
							// Math.toDegrees on export.
							posParam2 = Math.toRadians(Double.parseDouble(gelenkNode.getAttribute(Attribute.WINKEL.toString())));
						}
					} catch (RuntimeException e2) {
						// keine gültige Positionsdaten für das Gelenk gefunden
					}
					if (gpName.equals(Elemente.DREHANTRIEB.toString())) {
						newGp = new Drehantrieb(gg, posParam1, posParam2);
					} else if (gpName.equals(Elemente.DREHGELENK.toString())) {
						newGp = new Drehgelenk(gg, posParam1, posParam2);
					} else if (gpName.equals(Elemente.GLEITSTEIN.toString())) {
						newGp = new Gleitstein(gg, posParam1, posParam2);
					} else if (gpName.equals(Elemente.SCHUBGERADE.toString())) {
						newGp = new Schubgerade(gg, posParam1, posParam2);
					} else if (gpName.equals(Elemente.KOPPELPUNKT.toString())) {
						newGp = new Koppelpunkt(gg, posParam1, posParam2);
						// Lade ggf. noch die aktuelle Farbinformation!
						if (gelenkNode.getAttribute(Attribute.FARBE.toString()) != null) {
							try {
								((Koppelpunkt)newGp).setKoppelkurvenFarbe(new Color(Integer.parseInt(gelenkNode.getAttribute(Attribute.FARBE.toString()),16)));
							} catch (RuntimeException e) {
								// keine gültige Angabe gefunden
							}
						}
					} else if (gpName.equals(Elemente.ORGANPUNKT.toString())) {
						Organ co = null;
						Integer ogHash = new Integer(Integer.parseInt(gelenkNode.getAttribute(Attribute.ORGANVERBINDUNG.toString())));
						search_organ: {
							if (idMap.containsKey(ogHash)) {
								int coHash = idMap.get(ogHash).intValue();
								for (Organ o : organe) {
									if (o.hashCode() == coHash) {
										co = o;  // Organ gefunden
										break search_organ;
									}
								}
							}
						}
						newGp = new Organbefestigungspunkt(gg, posParam1, posParam2);
						((Organbefestigungspunkt)newGp).setOrgan(co);  // zeige jetzt auf das aktuelle Organ
					}
					// Jetzt muss noch gekennzeichnet werden, ob das aktuelle Gelenk mit einem anderen verbunden ist!
					String verbindung = gelenkNode.getAttribute(Attribute.GELENKVERBINDUNG.toString());
					// In XML the pairing is keyed differently from loadGelenk. The first joint of
					// a pair is stored under its own ID, and the partner finds it through its
					// GELENKVERBINDUNG value. Export writes the partner's hash there, so the two
					// keys meet.
					if (verbindung != null) {
						Integer verbOld = new Integer(Integer.parseInt(verbindung));
						if (gelenkIDs.containsKey(verbOld)) {
							(gelenkIDs.get(verbOld)).verbindeMit(newGp);
							gelenkIDs.remove(verbOld);  // die Verbindung wurde bereits hergestellt!
						} else {
							gelenkIDs.put(new Integer(Integer.parseInt(gelenkNode.getAttribute(Attribute.ID.toString()))), newGp);
						}
					}
					gelenke.get(gg).add(newGp);
				}
			}
		}
		// The three settings share one try block. A missing or invalid LAGE keeps the name but
		// skips the Durchschlag flag.
		try {
			// Übernehme den Namen des Getriebes
			caldazo.setCaldazoName(caldazoNode.getAttribute(Attribute.NAME.toString()));
			// Übernehme die aktuelle Getriebelage
			caldazo.setGetriebelage( Integer.parseInt(caldazoNode.getAttribute(Attribute.LAGE.toString())) );
			// Lies auch das Durchschlag-Flag!
			if ("ja".equals(caldazoNode.getAttribute(Attribute.DURCHSCHLAG.toString()))) {
				caldazo.setDurchschlagenAktiv(true);  // Durchschlagen aktiv!
			} else {
				caldazo.setDurchschlagenAktiv(false);  // Durchschlagen nicht aktiv!
			}
		} catch (RuntimeException e2) {
			// keine gültige Getriebebeschreibung
		}
	}
	
	
	/**
	 * Methode resetStruktur() löscht die gesamte bisherige Getriebestruktur.
	 */
	protected void resetStruktur() {
		
		// The Caldazo is only replaced here, not deleted. destroyObject calls loeschen before
		// this.
		caldazo = new UserCaldazo(null);
		organe.clear();
		glieder.clear();
		gliederfarben.clear();
		gelenke.clear();
		idMap.clear();
		gelenkIDs.clear();
	}

}
