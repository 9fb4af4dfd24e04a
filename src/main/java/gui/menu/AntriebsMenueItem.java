package gui.menu;

import caldazo.Antrieb;
import caldazo.UserCaldazo;
import caldazo.definitionen.AntriebsSteuerung;
import caldazo.definitionen.PaintableCaldazo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * Hilfsklasse um die Antreiber im Menü <b>Antriebe</b> zu verwalten.
 */
public class AntriebsMenueItem extends JCheckBoxMenuItem {
    /**
     * The drive is registered with antreiber while the item is checked and removed when it is
     * unchecked.
     */
    private AntriebsSteuerung antreiber;
    private Antrieb antrieb;
    private PaintableCaldazo caldazo;

    /**
     * Erzeugt einen neuen Antriebseintrag im Menü.
     *
     * @param antriebsSteuerung Das Steuerobjekt für den Antrieb.
     * @param antrieb Der Antriebsobjekt.
     * @param caldazo Das Caldazo, dessen Antrieb man bedienen möchte.
     * @param info Info über das Antriebsgelenkpunkt und die Antriebsrichtung.
     */
    public AntriebsMenueItem(AntriebsSteuerung antriebsSteuerung, Antrieb antrieb, PaintableCaldazo caldazo, String info) {
        antreiber = antriebsSteuerung;
        this.antrieb = antrieb;
        this.caldazo = caldazo;
        String name = " (";
        // An unnamed UserCaldazo gets the same base-36 hash label as in CaldazoMenue, so both
        // menus show the same name for it. For example, hash 46655 gives "zzz". Other
        // PaintableCaldazo types get an empty " ()" suffix.
        if (caldazo instanceof UserCaldazo) {
            if (((UserCaldazo) caldazo).getCaldazoName() == null) {
                name += "Caldazo: " + Integer.toString(caldazo.hashCode(), 36);
            } else {
                name += ((UserCaldazo) caldazo).getCaldazoName();
            }
        }
        setText(info + name + ")");
        // This is set before the listener is attached, so it fires nothing. The explicit
        // antriebHinzufuegen below then adds the drive exactly once.
        setSelected(true);
        // Antriebsobjekt dem Antreiber hinzufügen, da der Menüpunkt standardmäßig
        // angewählt ist.
        // damit beim Zeichnen der Caldazo schon berücksichtigt wird.
        antreiber.antriebHinzufuegen(this.antrieb);
        // Listener hinzufügen, so dass der Antrieb sofort beim der Änderung hinzugefügt
        // bzw. entfert wird.
        this.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Every selection change adds the drive again and every deselection removes it.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    antreiber.antriebHinzufuegen(antrieb);
                } else {
                    antreiber.antriebEntfernen(antrieb);
                }
            }
        });
    }

    /**
     * Liefert das Caldazo, dessen Antrieb man bedienen möchte.
     *
     * @return Das zugehörige Caldazo.
     */
    public PaintableCaldazo getCaldazo() {
        return caldazo;
    }


}
