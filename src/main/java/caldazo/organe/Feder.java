/*
 * Holds the drawing parameters of a spring organ: colour, zigzag count, zigzag width and end
 * length, with defaults cyan, 15, 10 and 15. The painter reads them through the getters.
 */
package caldazo.organe;

import caldazo.Organ;
import caldazo.definitionen.CaldazoPainter;

import java.awt.Color;

/**
 * Feder
 * 
 * 
 */
public class Feder extends Organ {

    private Color federFarbe = Color.CYAN;
    private int lengthOfEnds = 15;
    private int numberOfZickZacks = 15;
    private int widthOfZickZacks = 10;

    public Color getFederFarbe() {
	return federFarbe;
    }

    public int getLengthOfEnds() {
	return lengthOfEnds;
    }

    public int getNumberOfZickZacks() {
	return numberOfZickZacks;
    }

    public int getWidthOfZickZacks() {
	return widthOfZickZacks;
    }

    @Override
    protected void paint(CaldazoPainter gp) {
	// The painter picks its overload for Feder, so all drawing of the spring happens in
	// CaldazoPainter.
	gp.paint(this);
    }

    /**
     * All four values are replaced at once and stored unchecked, so zero or negative counts and
     * widths reach the painter as given.
     */
    public void setParameters(int nrZickZacks, int widthZickZacks,
	    int lengthEnds, Color color) {
	numberOfZickZacks = nrZickZacks;
	widthOfZickZacks = widthZickZacks;
	lengthOfEnds = lengthEnds;
	federFarbe = color;
    }

    @Override
    public String toString() {
	return "Feder. " + super.toString();
    }
}
