package caldazo.synthese;

import geometry.GeoObject;
import geometry.Line;

import caldazo.definitionen.CaldazoPainter;

import java.util.ArrayList;

import mechanism.helper.SymmetricMatrix;
import mechanism.instantaneousCentre.InstantaneousCentre;
import mechanism.instantaneousCentre.InstantaneousCentreMatrix;

/**
 * Speichert erweitert die InstantaneousCenterMatrix noch um Speichersachen fuer
 * die falsche In-sich-Geschwindigkeitsgleichheit.
 * 
 * 
 */
public class MomentanpolMatrix extends InstantaneousCentreMatrix {
    private ArrayList<Line> savedLines;

    public MomentanpolMatrix(SymmetricMatrix<GeoObject> m) {
	super(m);
    }

    @Override
    protected InstantaneousCentre calculateInstantaneousCentre(
	    InstantaneousCentre p_ij, InstantaneousCentre p_jk,
	    InstantaneousCentre p_lm, InstantaneousCentre p_mn) {
	// The list is created on the first calculation, so saveLines() is false until a centre has
	// been computed.
	if (savedLines == null) {
	    savedLines = new ArrayList<Line>();
	}
	// Sicherheitslinien mod
	Line poleLine1 = p_ij.getResultingLine(p_jk);
	if (poleLine1 != null) {
	    savedLines.add(poleLine1);
	}
	Line poleLine2 = p_lm.getResultingLine(p_mn);
	if (poleLine2 != null) {
	    savedLines.add(poleLine2);
	}
	// Bestimmung des eigentlichen Punktes mit verringerter Genauigkeit
	int old = GeoObject.getAccuracy();
	GeoObject.setAccuracy(1);
	InstantaneousCentre mp = super.calculateInstantaneousCentre(p_ij, p_jk,
		p_lm, p_mn);
	GeoObject.setAccuracy(old);
	return mp;
    }

    /**
     * Liefert die Linien, die zur erstellung von MP verwendet wurden.
     * 
     * @def Ist null wenn {@link MomentanpolMatrix#saveLines()} == false ist.
     * @return
     */
    public ArrayList<Line> getSavedLines() {
	return savedLines;
    }

    /**
     * Zeichnet alle Pole in gp ein.
     */
    public void paint(CaldazoPainter gp) {
	gp.paint(this);

    }

    /**
     * This is true once any centre was calculated, even if no line was saved.
     */
    public boolean saveLines() {
	if (savedLines != null) {
	    return true;
	} else {
	    return false;
	}
    }

}
