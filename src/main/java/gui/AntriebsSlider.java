package gui;

import caldazo.Antrieb;
import caldazo.definitionen.AntriebsSteuerung;
import caldazo.definitionen.CaldazoUmgebung;
import caldazo.gelenke.Drehantrieb;

import java.awt.Color;
import java.awt.Dimension;
import java.util.HashSet;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * AntriebsSlider ist ein JSlider mit dem ein oder mehrere Antriebe gesteuert
 * werden können.
 * 
 */
public class AntriebsSlider extends JSlider implements AntriebsSteuerung {

	/**
	 * Upper end of the scale in degrees. The slider maximum is skalaEnde / skalaSteps, so a step
	 * of 0.5 gives 1600 positions.
	 */
	private static final int skalaEnde = 800;

	private JLabel currentValueLabel;
	private HashSet<Antrieb> gesteuerteAntriebe;
	private CaldazoUmgebung caldazoUmgebung;
	private double skalaSteps;

	/** Konstruktor
	 * @param umgebung  Umgebung, bei der die Antriebe angemeldet sind.
	 */
	public AntriebsSlider(CaldazoUmgebung umgebung) {
		super();
		caldazoUmgebung = umgebung;
		gesteuerteAntriebe = new HashSet<Antrieb>();
		setPaintTicks(true);
		setPaintLabels(true);
		// Must run in the constructor: skalaSteps starts at 0.0, so the guard passes. This call
		// creates currentValueLabel, which the listener and antriebHinzufuegen use. It also casts
		// umgebung to Hauptfenster, so umgebung must be one.
		setSkalaStufen(0.5);
		addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent arg0) {
				// Shows the angle cut to one decimal. Position 721 at step 0.5 gives (int) 3605 /
				// 10.0 = 360.5.
				currentValueLabel.setText(""
						+ ((int) (getValue() * 10 * skalaSteps) / 10.0));
				repaint();
				for (Antrieb a : gesteuerteAntriebe) {
					if (a instanceof Drehantrieb) {
						((Drehantrieb) a).setAntriebsWinkelAsDegrees(getCurrentValue());
					}
				}
				// Redraw only when at least one drive follows the slider.
				if (gesteuerteAntriebe.size() > 0)
					caldazoUmgebung.alleCaldazoNeuZeichnen();
			}
		});
	}

	/**
	 * antriebEntfernen entfernt einen Antrieb aus der Liste der gesteuerten
	 * Antriebe dieses Objektes.
	 * 
	 * @param a
	 *            Referenz auf ein Antriebs-Objekt
	 */
	public void antriebEntfernen(Antrieb a) {
		gesteuerteAntriebe.remove(a);
		// Red label marks a slider that drives nothing. Blue is set again on the first add.
		if (gesteuerteAntriebe.size() == 0)
			currentValueLabel.setForeground(Color.red);
	}

	/**
	 * antriebHinzufuegen fügt einen Antrieb der Liste der gesteuerten Antriebe
	 * dieses Objektes hinzu. Falls er schon enthalten war, wird dieser Schritt
	 * ignoriert.
	 * 
	 * @param a
	 *            Referenz auf ein Antriebs-Objekt
	 */
	public void antriebHinzufuegen(Antrieb a) {
		gesteuerteAntriebe.add(a);
		if (gesteuerteAntriebe.size() == 1)
			currentValueLabel.setForeground(Color.blue);
	}

	/**
	 * antriebswertSetzen berechnet die Winkel-Stellungen aller hinzugefügten
	 * Antriebe und setzt sie neu.
	 */
	public void antriebswerteSetzen() {
		for (Antrieb a : gesteuerteAntriebe) {
			if (a instanceof Drehantrieb)
				((Drehantrieb) a).setAntriebsWinkelAsDegrees(getCurrentValue());
		}
	}

	/**
	 * Liefer den aktuellen Skalenwert. Dieser muss nicht zwischen 0 und 360
	 * liegen! Ausserdem wird an dieser Stelle nicht geprüft, ob Antriebe
	 * verfügbar sind.
	 * 
	 * @return double des aktuellen Winkelsollwertes
	 */
	public double getCurrentValue() {
		// Position times step. Position 720 at step 0.5 gives 360.0, and values up to 800 are
		// possible.
		return getValue() * skalaSteps;
	}

	/**
	 * Erfragt den Anfangswert der Skala.
	 * 
	 * @return int: Anfangswert
	 */
	public int getSkalaAnfang() {
		return 0;
	}

	/**
	 * Erfragt den Endwert der Skala.
	 * 
	 * @return int: Endwert
	 */
	public int getSkalaEnde() {
		return skalaEnde;
	}

	/**
	 * Erfragt den Skalierungsfaktor der Skala. 0.5: 2 Ticks Skala allgemein,
	 * 0.250: 4 Ticks Skala allgemein. 0.125: 8 Ticks Skala allgemein.
	 * 
	 * @return double: Skalierungsfaktor
	 */
	public double getSkalaStufen() {
		return skalaSteps;
	}

	/**
	 * Setzt die Stufen der Skala. 0.5: 2 Ticks Skala allgemein, 0.250: 4 Ticks
	 * Skala allgemein. 0.125: 8 Ticks Skala allgemein.
	 * 
	 * @param stufen
	 */
	public void setSkalaStufen(double stufen) {
		// Abbruch, falls keine Änderung vorliegt
		if (stufen == skalaSteps)
			return;

		// Setzen Skalierungsfaktor
		skalaSteps = stufen;

		// Setzen des Endpunktes des Sliders
		setMaximum((int) (getSkalaEnde() / skalaSteps));

		// Setzen der Skala (Labels)
		Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
		// 17 labels from 0 to 720 degrees in steps of 45. At step 0.5 the label 720 sits at
		// position 1440.
		for (int i = 0; i < 17; i++)
			labelTable.put(new Integer((int) (i * 45 / skalaSteps)),
					new JLabel("" + i * 45));
		// The value label is rebuilt on every step change and placed at the 780 degree position.
		// Its colour must be applied again here.
		currentValueLabel = new JLabel("360.0");
		if (gesteuerteAntriebe.size() == 0)
			currentValueLabel.setForeground(Color.red);
		else
			currentValueLabel.setForeground(Color.blue);
		currentValueLabel.setPreferredSize(new Dimension(38, 20));
		labelTable.put(new Integer((int) (780 / skalaSteps)), currentValueLabel);
		setLabelTable(labelTable);

		// Setzen Haupt- und Mininstrichintervalle
		setMajorTickSpacing((int) (45 / skalaSteps));
		setMinorTickSpacing((int) (5 / skalaSteps));

		// Setzen Skalierungswert (da Reset notwendig ist)
		setValue((int) (360 / skalaSteps));

		// das Caldazo neu cachen, da Slider zurückgesetzt wird
		((Hauptfenster) caldazoUmgebung).alleCaldazoNeuCachen();
	}

	/**
	 * Setzt den Sollwinkel der Slider-Skala neu. Als Einheit dient die Grad-
	 * Darstellung.
	 * 
	 * @param wert
	 *            Sollwinkel in Grad
	 */
	public void setCurrentValue(double wert) {
		// The modulo keeps the angle below 720, inside the 0..800 scale. 900 becomes 180, which is
		// position 360 at step 0.5. JSlider clamps a negative remainder to the minimum 0.
		setValue((int) ((wert % 720.0) / skalaSteps));
	}
}
