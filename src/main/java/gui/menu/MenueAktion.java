package gui.menu;

import caldazo.UserCaldazo;
import caldazo.definitionen.PaintableCaldazo;
import caldazo.gelenke.Koppelpunkt;

import gui.Hauptfenster;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Diese Klasse dient der Bereitstellung der Menüaktionen.
 * Die Aktionen werden je nach Bedarf durch switch-Anweisungen
 * realisiert.
 */
public class MenueAktion extends AbstractAction {
    /**
     * actionPerformed first picks a branch by whether caldazo is set, then by alleCaldazoOption,
     * and only then by aktion.
     */
    private MenueAktionen aktion;
    private boolean alleCaldazoOption;
    private boolean alleCaldazoWert;
    private UserCaldazo caldazo; // Nur wenn alleCaldazoOption == false
    private Hauptfenster umgebung; // Bekommt mit, welche Caldazo existieren

    /**
     * Erzeugt Aktionen für die Werte von Programmeinstellungen.
     * Alle Änderungen beziehen sich somit immer auf alle Caldazo.
     *
     * @param bez Bezeichnung im Menüeintrag.
     * @param unterKey Merknmemonik: Menüeintrag wird unterstrichen, wenn
     * <b>unterKey</b> = 0 ist, wird nicht unterstrichen.
     * @param shortKey Kurzform mit Ctrl+BEZEICHNUNG anwählbar. Wenn
     * <b>shortKey</b> = 0 ist, wird keine Kurzform zugeteilt.
     * @param id Bezeichner, um letztendlich die Programmaktion auszuführen
     * @param gu Hauptfenster des Programms, von dem elementare Grundwerte
     * benötigt werden.
     */
    public MenueAktion(String bez, int unterKey, int shortKey, MenueAktionen id, Hauptfenster gu) {
        // This constructor is for program-wide actions; caldazo stays null.
        super(bez);
        // A shortKey of 0 means no accelerator. Otherwise the shortcut is Ctrl plus shortKey.
        if (shortKey != 0) {
            putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(shortKey,
                    ActionEvent.CTRL_MASK));
        }
        if (unterKey != 0) {
            putValue(Action.MNEMONIC_KEY, new Integer(unterKey));
        }
        aktion = id;
        umgebung = gu;
        alleCaldazoOption = false;
    }

    /**
     * Bezeichnet eine Aktion, die an allen in der Umgebung vorhandenen
     * Getrieben vorgenommen werden soll.
     *
     * @param bez Bezeichnung im Menüeintrag.
     * @param unterKey Merknmemonik: Menüeintrag wird unterstrichen, wenn
     * <b>unterKey</b> = 0 ist, wird nicht unterstrichen.
     * @param shortKey Kurzform mit Ctrl+BEZEICHNUNG anwählbar. Wenn
     * <b>shortKey</b> = 0 ist, wird keine Kurzform zugeteilt.
     * @param id Bezeichner, um letztendlich die Programmaktion auszuführen
     * @param gu Hauptfenster des Programms, von dem elementare Grundwerte
     * benötigt werden.
     * @param wert Der Wert, der an allen Getrieben gesetzt wird; bei
     * <b>false</b> gilt die Kurzform mit Ctrl+Shift.
     */
    public MenueAktion(String bez, int unterKey, int shortKey, MenueAktionen id, Hauptfenster gu, boolean wert) {
        super(bez);
        if (shortKey != 0) {
            // A true/false pair of actions can share one key: true binds Ctrl+key and false binds
            // Ctrl+Shift+key.
            if (wert) {
                putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(shortKey,
                        ActionEvent.CTRL_MASK));
            } else {
                putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(shortKey,
                        ActionEvent.CTRL_MASK | InputEvent.SHIFT_DOWN_MASK));

            }
        }
        if (unterKey != 0) {
            // Only the true variant gets the mnemonic, so a pair does not claim the same
            // underlined letter twice.
            if (wert) {
                putValue(Action.MNEMONIC_KEY, new Integer(unterKey));
            }
        }
        aktion = id;
        umgebung = gu;
        alleCaldazoOption = true;
        alleCaldazoWert = wert;
    }

    /**
     * Erzeugt Aktionen für die Anzeigeoptionen für ein bestimmte Caldazo.
     * Alle Änderungen beziehen sich somit immer auf nur dieses Caldazo.
     *
     * @param bez Bezeichnung im Menüeintrag.
     * @param id Bezeichner, um letztendlich die Programmaktion auszuführen
     * @param ug Das Caldazo, auf das sich die Aktion bezieht.
     */
    public MenueAktion(String bez, MenueAktionen id, UserCaldazo ug) {
        // caldazo must not be null. Otherwise actionPerformed takes the program-wide branch,
        // where umgebung is unset here.
        super(bez);
        aktion = id;
        caldazo = ug;
    }

    /**
     * Führt die Aktion aus, die durch den Aktionsbezeichner in der
     * Objektinitialisierung eingetragen wurde.
     *
     * @param e Das Ereignis kümmert uns hier nicht.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // The first two constructors leave caldazo null, so a set caldazo always means an action
        // on a single Caldazo.
        if (caldazo != null) { // Anzeigeeinstellungen für ein bestimmtes Caldazo
            switch (aktion) {
                case G_GLIED_NUMMERN:
                    // Each toggle flips the Caldazo's own flag, not the checkbox state.
                    // CaldazoMenue re-syncs the checkbox when the menu opens.
                    caldazo.setPaint_GliedNummern(!caldazo.doPaint_GliedNummern());
                    break;
                case G_GLIED_KOSYSTEM:
                    caldazo.setPaint_GliedKoSystems(!caldazo.doPaint_GliedKoSystems());
                    break;
                case G_GLIEDER_FARBE:
                    caldazo.setPaint_GliedUserFarben(!caldazo.doPaint_GliedUserFarben());
                    break;
                case G_ANTRIEBLINIEN:
                    caldazo.setPaint_AntriebsGrundlinien(!caldazo.doPaint_AntriebsGrundlinien());
                    break;
                case G_GELENK_NAMEN:
                    caldazo.setPaint_GelenkNamen(!caldazo.doPaint_GelenkNamen());
                    break;
                case G_BEDINGUNGEN:
                    caldazo.setPaint_GelenkBedingungen(!caldazo.doPaint_GelenkBedingungen());
                    break;
                case G_BESCHRAENKUNGEN:
                    caldazo.setPaint_GelenkBeschraenkungen(!caldazo.doPaint_GelenkBeschraenkungen());
                    break;
                case G_BEDINGUNGEN_FARBE:
                    caldazo.setPaint_GelenkBedingungenUserFarben(!caldazo.doPaint_GelenkBedingungenUserFarben());
                    break;
                case G_KOPPELKURVE:
                    caldazo.setPaint_Koppelkurve(!caldazo.doPaint_Koppelkurve());
                    break;
                case G_MOMENTANPOLE:
                    caldazo.setPaint_Momentanpole(!caldazo.doPaint_Momentanpole());
                    break;
                case G_MOMENTANPOLLINIEN:
                    caldazo.setPaint_MomentanpolLinien(!caldazo.doPaint_MomentanpolLinien());
                    break;
                case G_WENDEKREIS:
                    caldazo.setPaint_WendekreisUndPol(!caldazo.doPaint_WendekreisUndPol());
                    break;
                case G_BALLPUNKT:
                    caldazo.setPaint_BallschenPunkt(!caldazo.doPaint_BallschenPunkt());
                    break;
                case GE_GETRIEBELAGE:
                    // This passes the current lage plus 1. No upper bound is checked here.
                    caldazo.setGetriebelage(caldazo.getGetriebelage() + 1);
                    break;
                default:
                    break;
            }
            // This repaint runs for every aktion, including ones that fall to default.
            caldazo.repaint();
        } else { // Nur Programmoptionen setzen
            if (alleCaldazoOption) {
                // Die Option wird an allen Getrieben der Umgebung gesetzt,
                // danach werden alle Caldazo neu gezeichnet.
                for (PaintableCaldazo paintable : umgebung.getCaldazo()) {
                    switch (aktion) {
                        case G_GLIED_NUMMERN:
                            paintable.setPaint_GliedNummern(alleCaldazoWert);
                            break;
                        case G_GLIED_KOSYSTEM:
                            paintable.setPaint_GliedKoSystems(alleCaldazoWert);
                            break;
                        case G_GLIEDER_FARBE:
                            paintable.setPaint_GliedUserFarben(alleCaldazoWert);
                            break;
                        case G_ANTRIEBLINIEN:
                            paintable.setPaint_AntriebsGrundlinien(alleCaldazoWert);
                            break;
                        case G_BEDINGUNGEN:
                            paintable.setPaint_GelenkBedingungen(alleCaldazoWert);
                            break;
                        case G_BESCHRAENKUNGEN:
                            paintable.setPaint_GelenkBeschraenkungen(alleCaldazoWert);
                            break;
                        case G_BEDINGUNGEN_FARBE:
                            paintable.setPaint_GelenkBedingungenUserFarben(alleCaldazoWert);
                            break;
                        case G_GELENK_NAMEN:
                            paintable.setPaint_GelenkNamen(alleCaldazoWert);
                            break;
                        case G_KOPPELKURVE:
                            paintable.setPaint_Koppelkurve(alleCaldazoWert);
                            break;
                        case G_MOMENTANPOLE:
                            paintable.setPaint_Momentanpole(alleCaldazoWert);
                            break;
                        case G_MOMENTANPOLLINIEN:
                            paintable.setPaint_MomentanpolLinien(alleCaldazoWert);
                            break;
                        case G_WENDEKREIS:
                            paintable.setPaint_WendekreisUndPol(alleCaldazoWert);
                            break;
                        case G_BALLPUNKT:
                            paintable.setPaint_BallschenPunkt(alleCaldazoWert);
                            break;
                        case GE_GETRIEBELAGE:
                            // Only a UserCaldazo has a Getriebelage. Other PaintableCaldazo are
                            // left unchanged.
                            if(paintable instanceof UserCaldazo) {
                                ((UserCaldazo) paintable).setGetriebelage(((UserCaldazo) paintable).getGetriebelage() +1);
                            }
                            break;
                        default:
                            break;
                    }
                    umgebung.alleCaldazoNeuZeichnen();
                }
            } else {
                // Programmweite Optionen und Aktionen
                switch (aktion) {
                    case P_INFORMATION:
                        umgebung.showProgrammInformation();
                        break;
                    case P_EXIT:
                        // This ends the JVM at once with status 0.
                        System.exit(0);
                        break;
                    case P_ANSICHT_CALDAZO:
                        umgebung.showCaldazoAnsichtDialog();
                        break;
                    case U_HINTERGRUND:
                        // The background and antialiasing flags live on umgebung and its painter,
                        // so paintAll redraws the whole drawing area.
                        umgebung.setPaintHintergrund(!umgebung.isPaintHintergrund());
                        umgebung.getCaldazoPainter().paintAll();
                        break;
                    case U_ANTIALIASING:
                        umgebung.getCaldazoPainter().setAntialiasing(!umgebung.getCaldazoPainter().getAntialiasing());
                        umgebung.getCaldazoPainter().paintAll();
                        break;
                    case U_KOSYSTEM:
                        umgebung.getCaldazoPainter().setPaint_Koordinatensystem(!umgebung.getCaldazoPainter().doPaint_Koordinatensystem());
                        umgebung.getCaldazoPainter().paintAll();
                        break;
                    case U_KOPPEL_1:
                        // The step count is a static setting on Koppelpunkt and applies to every
                        // Caldazo, so all are redrawn. The steps are 1, 3, 5, 10 or 25.
                        Koppelpunkt.setKoppelkurvenMalStufen(1);
                        umgebung.alleCaldazoNeuZeichnen();
                        break;
                    case U_KOPPEL_3:
                        Koppelpunkt.setKoppelkurvenMalStufen(3);
                        umgebung.alleCaldazoNeuZeichnen();
                        break;
                    case U_KOPPEL_5:
                        Koppelpunkt.setKoppelkurvenMalStufen(5);
                        umgebung.alleCaldazoNeuZeichnen();
                        break;
                    case U_KOPPEL_10:
                        Koppelpunkt.setKoppelkurvenMalStufen(10);
                        umgebung.alleCaldazoNeuZeichnen();
                        break;
                    case U_KOPPEL_25:
                        Koppelpunkt.setKoppelkurvenMalStufen(25);
                        umgebung.alleCaldazoNeuZeichnen();
                        break;
                    case U_KOPPEL_SHAPE:
                        // This is also static and shared by all Koppelpunkte, so it toggles for
                        // every Caldazo at once.
                        Koppelpunkt.setPaintAlsShape(!Koppelpunkt.isPaintAlsShape());
                        umgebung.alleCaldazoNeuZeichnen();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
