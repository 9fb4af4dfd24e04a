package caldazo.definitionen;

import caldazo.Glied;
import caldazo.gelenke.Drehgelenk;
import caldazo.gelenke.Gleitstein;
import caldazo.gelenke.Koppelpunkt;
import caldazo.gelenke.Organbefestigungspunkt;
import caldazo.gelenke.Schubgerade;
import caldazo.organe.Feder;
import caldazo.synthese.BallscherPunkt;
import caldazo.synthese.MomentanpolMatrix;
import caldazo.synthese.WendekreisUndPol;
import caldazo.utils.GelenkListe;

import java.awt.Color;

/**
 * Beschreibt einen <i>CaldazoPainter</i> zum Malen von PaintableGetriebeobjekten.<br>
 * 
 * <p>
 * Zum Malen des Getriebes wird der <i>CaldazoPainter</i> als Parameter an 
 * <br><mono>paint(CaldazoPainter gp)</mono><br> übergeben. Die einzelnen
 * Getriebeteile rufen dann die passende <i>paint</i> Methode des Painters auf.
 * 
 */

public interface CaldazoPainter {
 public boolean getAntialiasing();
 public void paint(BallscherPunkt bp);
 public void paint(Drehgelenk dg);
 public void paint(Feder f);
 public void paint(Gleitstein gs);
 /**
  * A Glied is painted together with the list of its joints, which is handed in by the caller.
  */
 public void paint(Glied g, GelenkListe gliedGelenke);
 public void paint(Koppelpunkt kp);
 public void paint(MomentanpolMatrix mpm);
 public void paint(Organbefestigungspunkt ogd);
 public void paint(Schubgerade sg);
 public void paint(WendekreisUndPol wendeKreis);
 /**
  * The paint overloads are callbacks: a part calls the one matching its static type, so
  * Drehgelenk.gp_paint reaches paint(Drehgelenk) and Gleitstein reaches paint(Gleitstein).
  */
 public void paintAll();
 public void setAntialiasing(boolean b);
 public void setDefaultErrorColor(Color c);
 public void setDefaultNormalColor(Color c);
 public void setDefaultSystemColor(Color c);
 public void setPaint_Koordinatensystem(boolean b);
 public boolean doPaint_Koordinatensystem();
}
