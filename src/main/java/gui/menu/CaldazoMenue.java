package gui.menu;

import caldazo.UserCaldazo;

import java.util.HashMap;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Das Menü für die Anzeigeoptionen für ein <b>UserCaldazo</b>.
 * Die Optionen beziehen sich immer auf ein UserCaldazo.
 */
public class CaldazoMenue extends JMenu {
    /** Das UserCaldazo, auf das sich alle Aktionen in diesem Menü beziehen. */
    private UserCaldazo userCaldazo;
    /** Hält die Checkboxmenüeinträge, damit diese problemfrei geändert werden können. */
    private HashMap<MenueAktionen, JCheckBoxMenuItem> menuItems;
    /** In diesem Menüeintrag werden Getriebelage und Durchschlag angezeigt. */
    private JMenuItem statusItem;
    /** Der Name, der im Menü angezeigt wird. */
    private String menueName;
    
    /**
     * Erzeugt das Menü für die Anzeigeoptionen eines UserGetriebes.
     * Wenn die Optionen verändert werden, wird dieses Caldazo neu gezeichnet.
     *
     * @param userCaldazo Das Caldazo, auf das sich die Menüaktionen beziehen.
     */
    public CaldazoMenue(UserCaldazo userCaldazo) {
        // The constructor builds one menu per UserCaldazo. The checkbox actions toggle only this
        // Caldazo's flags.
        super();
        this.userCaldazo = userCaldazo;
        this.menueName = userCaldazo.getCaldazoName();
        // The name falls back to the hash code in base 36, for example 1295 gives "zz". A negative
        // hash keeps its leading '-'.
        if(this.menueName == null) this.menueName = "Caldazo: " + Integer.toString(userCaldazo.hashCode(), 36);
        setText(menueName);
        // This disabled item works as a read-only label. fireMenuSelected rewrites its text each
        // time the menu opens.
        statusItem = new JMenuItem("Caldazo-Infos");
        statusItem.setEnabled(false);
        add(statusItem);
        add(new JSeparator());
        // Every key read in fireMenuSelected must be put here. A missing key makes get return null
        // and fails when the menu opens. There are 13 entries, so capacity 30 avoids a rehash.
        menuItems = new HashMap<>(30); 
        // This is a plain item, not a checkbox: each click moves to the next Getriebelage rather
        // than switching a flag.
        add(new JMenuItem(new MenueAktion("    Getriebelage ändern", MenueAktionen.GE_GETRIEBELAGE, userCaldazo)));
        add(new JSeparator());
        // Each checkbox is stored under the same MenueAktionen constant as its action, so
        // fireMenuSelected can find it again.
        JCheckBoxMenuItem temp = new JCheckBoxMenuItem(new MenueAktion("Getriebeglied-Nummern anzeigen", MenueAktionen.G_GLIED_NUMMERN, userCaldazo));
        menuItems.put(MenueAktionen.G_GLIED_NUMMERN, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Getriebeglied-KoSystem anzeigen", MenueAktionen.G_GLIED_KOSYSTEM, userCaldazo));
        temp.setToolTipText("Das Koordinatensystem eines jeden Getriebegliedes anzeigen.");
        menuItems.put(MenueAktionen.G_GLIED_KOSYSTEM, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Getriebeglieder farbig anzeigen", MenueAktionen.G_GLIEDER_FARBE, userCaldazo));
        menuItems.put(MenueAktionen.G_GLIEDER_FARBE, temp);
        add(temp);
        add(new JSeparator());
        temp = new JCheckBoxMenuItem(new MenueAktion("Antriebs-Grundlinien anzeigen", MenueAktionen.G_ANTRIEBLINIEN, userCaldazo));
        menuItems.put(MenueAktionen.G_ANTRIEBLINIEN, temp);
        temp.setToolTipText("Diese Linien zeigen an wo der Antriebswinkel gemessen wird.");
        add(temp);
        add(new JSeparator());
        temp = new JCheckBoxMenuItem(new MenueAktion("Gelenk-Namen anzeigen", MenueAktionen.G_GELENK_NAMEN, userCaldazo));
        temp.setToolTipText("Die Namen der Gelenkpunkte (A0, A, B ...) anzeigen.");
        menuItems.put(MenueAktionen.G_GELENK_NAMEN, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Gelenk-Bedingungen anzeigen", MenueAktionen.G_BEDINGUNGEN, userCaldazo));
        temp.setToolTipText("Eine Bedingung bezieht sich immer auf zwei Gelenkpunkte.");
        menuItems.put(MenueAktionen.G_BEDINGUNGEN, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Gelenk-Beschränkungen anzeigen", MenueAktionen.G_BESCHRAENKUNGEN, userCaldazo));
        temp.setToolTipText("Eine Bedingung bezieht sich immer auf nur einen Gelenkpunkt.");
        menuItems.put(MenueAktionen.G_BESCHRAENKUNGEN, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Bedingungen farbig anzeigen", MenueAktionen.G_BEDINGUNGEN_FARBE, userCaldazo));
        menuItems.put(MenueAktionen.G_BEDINGUNGEN_FARBE, temp);
        add(temp);
        add(new JSeparator());
        temp = new JCheckBoxMenuItem(new MenueAktion("Koppelkurve anzeigen", MenueAktionen.G_KOPPELKURVE, userCaldazo));
        menuItems.put(MenueAktionen.G_KOPPELKURVE, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Momentanpole anzeigen", MenueAktionen.G_MOMENTANPOLE, userCaldazo));
        menuItems.put(MenueAktionen.G_MOMENTANPOLE, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion(" Momentanpollinien anzeigen", MenueAktionen.G_MOMENTANPOLLINIEN, userCaldazo));
        temp.setToolTipText("Die Linien werden nur angezeigt, wenn die Momentanpole auch angezeigt werden.");
        menuItems.put(MenueAktionen.G_MOMENTANPOLLINIEN, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("Wendepol und -kreis anzeigen", MenueAktionen.G_WENDEKREIS, userCaldazo));
        menuItems.put(MenueAktionen.G_WENDEKREIS, temp);
        add(temp);
        temp = new JCheckBoxMenuItem(new MenueAktion("BALLschen Punkt anzeigen", MenueAktionen.G_BALLPUNKT, userCaldazo));
        menuItems.put(MenueAktionen.G_BALLPUNKT, temp);
        add(temp);
    }

    /**
     * The checkboxes can fall out of step with the Caldazo, because program-wide actions set
     * these flags on all Caldazo without touching this menu. The method re-reads every flag
     * before the menu is shown.
     */
    @Override
    protected void fireMenuSelected() {
        StringBuilder sb = new StringBuilder();
        // The stored lage counts from 0, but the display counts from 1. Stored 0 with 2 lagen
        // reads "Lage: 1 von 2".
        sb.append("Lage: ").append(userCaldazo.getGetriebelage() + 1);
        sb.append(" von ").append(userCaldazo.getAnzahlGetriebelagen());
        sb.append(", Durchschlag: ").append(userCaldazo.isCaldazoDurchschlagend() ? "ja" : "nein");
        statusItem.setText(sb.toString());

        // Setzt die CheckBoxMenuItem in korrekten Zustand
        menuItems.get(MenueAktionen.G_GLIED_NUMMERN).setSelected(userCaldazo.doPaint_GliedNummern());
        menuItems.get(MenueAktionen.G_GLIED_KOSYSTEM).setSelected(userCaldazo.doPaint_GliedKoSystems());
        menuItems.get(MenueAktionen.G_GLIEDER_FARBE).setSelected(userCaldazo.doPaint_GliedUserFarben());
        menuItems.get(MenueAktionen.G_ANTRIEBLINIEN).setSelected(userCaldazo.doPaint_AntriebsGrundlinien());
        menuItems.get(MenueAktionen.G_GELENK_NAMEN).setSelected(userCaldazo.doPaint_GelenkNamen());
        menuItems.get(MenueAktionen.G_BEDINGUNGEN).setSelected(userCaldazo.doPaint_GelenkBedingungen());
        menuItems.get(MenueAktionen.G_BESCHRAENKUNGEN).setSelected(userCaldazo.doPaint_GelenkBeschraenkungen());
        menuItems.get(MenueAktionen.G_BEDINGUNGEN_FARBE).setSelected(userCaldazo.doPaint_GelenkBedingungenUserFarben());
        menuItems.get(MenueAktionen.G_KOPPELKURVE).setSelected(userCaldazo.doPaint_Koppelkurve());
        menuItems.get(MenueAktionen.G_MOMENTANPOLE).setSelected(userCaldazo.doPaint_Momentanpole());
        menuItems.get(MenueAktionen.G_MOMENTANPOLLINIEN).setSelected(userCaldazo.doPaint_MomentanpolLinien());
        menuItems.get(MenueAktionen.G_WENDEKREIS).setSelected(userCaldazo.doPaint_WendekreisUndPol());
        menuItems.get(MenueAktionen.G_BALLPUNKT).setSelected(userCaldazo.doPaint_BallschenPunkt());
        // This is called last, so menu listeners already see the refreshed status text and
        // checkbox states.
        super.fireMenuSelected();
    }

    /**
     * Das UserCaldazo, für das dieses Menü gebaut wurde.
     *
     * @return Das zugehörige UserCaldazo.
     */
    public UserCaldazo getUserCaldazo() {
        return userCaldazo;
    }

}
