/*
 * Declares a drawable mechanism. paint hands the object to a CaldazoPainter, and the colour
 * getters supply colours per link, per joint-and-link pair and for instantaneous centres and their
 * lines. Boolean switches decide which layers are drawn. Each switch has a doPaint_ query and a
 * setPaint_ setter with the same suffix.
 */
package caldazo.definitionen;

import java.awt.Color;

/**
 * Ein zeichenbares Getriebeobjekt. Es gehört zu einer
 * {@link CaldazoUmgebung} und zeichnet sich mit Hilfe eines
 * {@link CaldazoPainter}. Über die <i>doPaint_</i>/<i>setPaint_</i>
 * Methoden wird festgelegt, welche Teile gezeichnet werden.
 * 
 * @see CaldazoUmgebung
 */

public interface PaintableCaldazo {
 public void paint(CaldazoPainter gp);
 
 /**
  * Looked up by link index; setGliedUserFarben supplies these colours as a one-dimensional Color
  * array.
  */
 public Color getGliedUserFarbe(int gliedIndex);
 public Color getMomemtanpolFarbe();
 public Color getMomemtanpolLinienFarbe();
 /**
  * Takes a joint index and a link index, matching the two-dimensional array accepted by
  * setPositionsBedingungenUserFarben.
  */
 public Color getPositionsBedingungenUserFarben(int indexGelenk, int indexGlied);
 /**
  * The getter is named getGetriebeumgebung, while its setter below is setCaldazoUmgebung.
  */
 public CaldazoUmgebung getGetriebeumgebung();
 public void repaint();
 
 public void setGliedUserFarben(Color[] color);
 public void setCaldazoUmgebung(CaldazoUmgebung umgebung);
 public void setPositionsBedingungenUserFarben(Color[][] color);
 
 /**
  * Fourteen doPaint_ queries here are matched by fourteen setPaint_ setters below, suffix for
  * suffix.
  */
 public boolean doPaint_AntriebsGrundlinien();
 public boolean doPaint_BallschenPunkt();
 public boolean doPaint_GelenkBedingungen();
 public boolean doPaint_GelenkBedingungenUserFarben();
 public boolean doPaint_GelenkBeschraenkungen();
 public boolean doPaint_GelenkNamen();
 public boolean doPaint_GliedKoSystems();
 public boolean doPaint_GliedNummern();
 public boolean doPaint_GliedOhneOffset();
 public boolean doPaint_GliedUserFarben();
 public boolean doPaint_Koppelkurve();
 public boolean doPaint_Momentanpole();
 public boolean doPaint_MomentanpolLinien();
 public boolean doPaint_WendekreisUndPol();
 
 public void setPaint_AntriebsGrundlinien(boolean b);
 public void setPaint_BallschenPunkt(boolean b);
 public void setPaint_GelenkBedingungen(boolean b);
 public void setPaint_GelenkBedingungenUserFarben(boolean b);
 public void setPaint_GelenkBeschraenkungen(boolean b);
 public void setPaint_GelenkNamen(boolean b);
 public void setPaint_GliedKoSystems(boolean b);
 public void setPaint_GliedNummern(boolean b);
 public void setPaint_GliedOhneOffset(boolean b);
 public void setPaint_GliedUserFarben(boolean b);
 public void setPaint_Koppelkurve(boolean b);
 public void setPaint_Momentanpole(boolean b);
 public void setPaint_MomentanpolLinien(boolean b);
 public void setPaint_WendekreisUndPol(boolean b);
}
