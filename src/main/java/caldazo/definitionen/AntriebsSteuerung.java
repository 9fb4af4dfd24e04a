package caldazo.definitionen;

import caldazo.Antrieb;

/**
 * Kümmert sich um den Antrieb eines Getriebeobjektes
 * ({@link PaintableCaldazo}). Antriebe können hinzugefügt und entfernt
 * werden; der aktuelle Wert wird innerhalb einer Skala mit Anfang, Ende
 * und Stufen gehalten.
 */

public interface AntriebsSteuerung {
 public void antriebEntfernen(Antrieb a);
 public void antriebHinzufuegen(Antrieb a);
 public void antriebswerteSetzen();
 public double getCurrentValue();
 /**
  * The value is held on the scale from getSkalaAnfang to getSkalaEnde, whose ends are whole
  * numbers while the step width is a double.
  */
 public void setCurrentValue(double d);
 public int getSkalaAnfang();
 public int getSkalaEnde();
 public double getSkalaStufen();
 public void setSkalaStufen(double d);
}
