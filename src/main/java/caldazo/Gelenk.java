/*
 * Models an abstract joint that belongs to one Glied and can be linked one-to-one with a joint on
 * another Glied of the same Caldazo. A joint's position is either constrained by a
 * PositionsBedingung or fixed by a PositionsFestlegung, and boolean flags mirror which of the two
 * is set. Fixing a joint hands a derived fixed position to its unfixed partner, which then does
 * the same, so a fixed position spreads along the links. Constraining both sides of a link
 * triggers the calculation of a fixed position. Subclasses supply the geometry through the gp_
 * methods. berechneDreiecksproblem places three joints at once by scanning along their partners'
 * constraints.
 */
package caldazo;

import geometry.Circle;
import geometry.GeoObject;
import geometry.Line;
import geometry.Point;
import geometry.Vector;
import geometry.exceptions.UndefinedLineException;

import caldazo.definitionen.CaldazoPainter;
import caldazo.position.BedingungsResultat;
import caldazo.position.PositionsBedingung;
import caldazo.position.PositionsBedingungKreis;
import caldazo.position.PositionsFestlegung;
import caldazo.position.PositionsFestlegungPunkt;
import caldazo.utils.StrukturpolMatrix;

/**
 * The isPosition* and isVerbindungVorhanden flags are only changed through the private setters,
 * except in resetAllOffsets, so they normally match whether the matching field is null.
 */
public abstract class Gelenk {
	private Glied glied;

	private boolean isAntrieb;

	private boolean isPositionBedingt;

	private boolean isPositionFest;

	private boolean isVerbindungVorhanden;

	private PositionsBedingung positionsBedingung;

	private PositionsFestlegung positionsFestlegung;

	private Gelenk verbindung;

	/**
	 * Leaves glied null, so getGliedNummer, getCaldazo, isPartOfGrundglied and cleanUp throw
	 * NullPointerException on such an instance; the null setters fire no change event because
	 * nothing changes.
	 */
	protected Gelenk() {
		setPositionsfestlegung(null);
		setPositionsbedingung(null);
		setVerbindung(null);
		glied = null;
		// The drive flag comes from the runtime class, so a subclass that implements Antrieb is
		// flagged before its own constructor runs.
		if (this instanceof Antrieb)
			{isAntrieb = true;}
		else
			{isAntrieb = false;}
	}

	/**
	 * gg must be non-null; the joint registers with its Glied and, if it is a drive, also with the
	 * Caldazo.
	 */
	protected Gelenk(Glied gg) {
		setPositionsfestlegung(null);
		setPositionsbedingung(null);
		setVerbindung(null);
		glied = gg;
		glied.registerGelenk(this);
		if (this instanceof Antrieb){
			glied.getCaldazo().registerAntrieb(this);
			isAntrieb = true;
		}else{
			isAntrieb = false;
		}

    }

	/**
	 * Detaches from the Glied first; once glied is null, fireGelenkGeaendert does nothing, so
	 * dropping the link here raises no event on this side.
	 */
	protected void cleanUp() {
		glied.removeGelenk(this);
		glied = null;
		setPositionsbedingung(null);
		setPositionsfestlegung(null);
		setVerbindung(null);
	}

	protected abstract void fillInGelenkPosition(StrukturpolMatrix mpg);

	protected void fireGelenkGeaendert() {
		if (glied != null) {
			glied.fireGliedGeaendert();
		}
	}

    public Glied getGlied() {
		return glied;
	}

	protected Caldazo getCaldazo() {
		return glied.getCaldazo();
	}

	public int getGliedNummer() {
		return glied.getGliedNummer();
    }

	public abstract Point getPosition();

	public PositionsBedingung getPositionsBedingung() {
		return positionsBedingung;
	}

	public PositionsFestlegung getPositionsFestlegung() {
		return positionsFestlegung;
	}

	/**
	 * Returns the fixed position if there is one, otherwise the constraint, otherwise null;
	 * setCacheOffset accepts the same object to restore that state.
	 */
	Object getCacheOffset() {
		if (isPositionFest) {
			return positionsFestlegung;
		}
		if (isPositionBedingt) {
			return positionsBedingung;
		}
		return null;
	}

	protected abstract int getVerbindungsFreiheiten();

	/**
	 * @return die Gliednummer des verbundenen Gelenks, sonst 0
	 */
	public int getVerbindungsGliedNummer() {
		if (isVerbindungVorhanden) {
			return verbindung.glied.getGliedNummer();
		} else {
			return 0;
		}
	}

    public int getVerbindungsHashwert(){
        if (isVerbindungVorhanden){
            return verbindung.hashCode();
        }else{
            return 0;
        }
    }

    /**
	 * @return the verbindung
	 */
	protected Gelenk getVerbindung() {
		return verbindung;
	}

	protected abstract double[] gp_offsetBerechnenAntrieb(Antrieb antrieb);

	protected abstract Gelenk gp_getGelenkKlon(Gelenk fb, Gelenk gg);

	protected abstract double[] gp_offsetBerechnen(Gelenk fb);

	/**
	 * Works out the Glied offset (origin x, origin y, rotation) that puts local point lokalP at
	 * globalP. Example: lokalP (1,0), alpha π/2, globalP (5,5) gives e = 1 and a = π/2, so the
	 * result is (5,4,π/2).
	 */
	protected double[] gp_offsetBerechnen(Point globalP, Point lokalP, double alpha) {
		// A point at the local origin needs no rotation correction, because the origin itself must
		// lie at globalP.
		if (lokalP.getX() == 0 && lokalP.getY() == 0) {
			return new double[] { globalP.getX(), globalP.getY(), alpha };
		} else {
			double e = lokalP.getDistanceToPoint00();
			double a = Math.atan2(lokalP.getY(), lokalP.getX()) + alpha;
			return new double[] {
					globalP.getX() - e * Math.cos(a),
					globalP.getY() - e * Math.sin(a), alpha };
		}
	}

	protected abstract void gp_paint(CaldazoPainter gp);

	protected abstract PositionsBedingung gp_positionBedingen(Gelenk festesgp);

	protected abstract PositionsFestlegung gp_positionBerechnen(boolean gliedReihenfolge);

	protected abstract PositionsFestlegung gp_positionFestlegen();

	public boolean isAntrieb() {
		return isAntrieb;
	}

	public boolean isPartOfGrundglied() {
		return glied.isGrundglied();
	}

	public boolean isPositionBedingt() {
		return isPositionBedingt;
	}

	/**
	 * Reports whether the partner, not this joint, carries a constraint; it is false when there is
	 * no link.
	 */
	public boolean isPositionBeschraenkt() {
		if (isVerbindungVorhanden) {
			return verbindung.isPositionBedingt;
		} else {
			return false;
		}
	}

	public boolean isPositionFest() {
		return isPositionFest;
	}



	public boolean isVerbindungAntrieb() {
		if (isVerbindungVorhanden) {
			return (verbindung.isAntrieb);
		} else {
			return false;
		}
	}

	protected abstract boolean isVerbindungMoeglich(Gelenk gg);

	protected boolean isVerbindungVorhanden() {
		return isVerbindungVorhanden;
	}

	/**
	 * Unlink first so the partner is cleared too; the drive is removed before cleanUp because
	 * getCaldazo needs glied.
	 */
	public void loeschen() {
		loeseVerbindung();
		if (this instanceof Antrieb)
			{getCaldazo().removeAntrieb(this);}
		cleanUp();
	}

	/**
	 * The partner is cleared after this side, and each side fires its change event only if its own
	 * link actually changed.
	 */
	public void loeseVerbindung() {
		Gelenk alteVerbindung = getVerbindung();
		setVerbindung(null);
		if (alteVerbindung != null) {
			alteVerbindung.setVerbindung(null);
		}
	}

	protected void paint(CaldazoPainter pg) {
		gp_paint(pg);
	}

	/**
	 * If fester_gp has a Glied and either this joint or its partner is a drive, no constraint is
	 * stored; instead the partner's Glied is positioned from the clone that fester_gp builds for
	 * this joint and its partner.
	 */
	protected void positionBedingen(Gelenk fester_gp) {
		if ((fester_gp.glied != null)
				&& (isAntrieb || (isVerbindungVorhanden && verbindung.isAntrieb))) {
			verbindung.glied.positionVonGelenkFestgelegt(fester_gp
					.gp_getGelenkKlon(this, verbindung));
		} else {
			setPositionsbedingung(gp_positionBedingen(fester_gp));
			// With both sides constrained, a fixed position is computed using the range the
			// Caldazo reports for the two Glied numbers; otherwise only the partner's Glied is
			// narrowed.
			if ((isPositionBedingt) && (isVerbindungVorhanden)) {
				if (verbindung.isPositionBedingt) {
					boolean getriebestellung = glied.getCaldazo()
							.getBewegungsbereichFuerGlieder(
									glied.getGliedNummer(),
									verbindung.glied.getGliedNummer());
					positionFestlegen(gp_positionBerechnen(getriebestellung));
				} else {
					verbindung.glied.positionDurchVerbindungBeschraenkt(verbindung);
				}
			}
		}
	}

	/**
	 * A non-null value calls the positionFestgelegt hook after it is stored; the constraint is
	 * left untouched either way.
	 */
	private void setPositionsfestlegung(PositionsFestlegung pf) {
		positionsFestlegung = pf;
		if (pf == null) {
			isPositionFest = false;
        }
		else {
			isPositionFest = true;
			positionFestgelegt();
		}
	}

	/**
	 * Empty hook that subclasses can override; it runs each time a non-null fixed position is
	 * stored.
	 */
	protected void positionFestgelegt() {
	}

	private void setPositionsbedingung(PositionsBedingung pb) {
		positionsBedingung = pb;
		if (pb == null) {
			isPositionBedingt = false;
		} else {
			isPositionBedingt = true;
		}
	}

	/**
	 * With null, the position is computed from the Glied's offset, but only if the Glied has one.
	 * With a value, the value is stored, and a Glied without an offset derives its placement from
	 * this joint.
	 */
	protected void positionFestlegen(PositionsFestlegung pf) {

		if (pf == null) {


			if ((glied != null) && (glied.isOffsetVorhanden()) ){
                setPositionsfestlegung(gp_positionFestlegen());

				// The isPositionFest check matters because gp_positionFestlegen may return null.
				if (isPositionFest && isVerbindungVorhanden
						&& (!verbindung.isPositionFest)) {
					verbindung.positionFestlegen(positionsFestlegung.getWeitergabeFestlegung());
				}
			}


		} else {

			setPositionsfestlegung(pf);
			if ((glied != null)
					&& (!glied.isOffsetVorhanden())) {
				glied.positionVonGelenkFestgelegt(this);
			}
			// The partner is skipped when it is already fixed, which stops the two joints calling
			// back into each other without end.
			if ((isVerbindungVorhanden)
					&& (!verbindung.isPositionFest)) {
				verbindung.positionFestlegen(positionsFestlegung.getWeitergabeFestlegung());
			}
		}
	}

	/**
	 * Only the flags are cleared; the stored objects stay, so the getters still return them while
	 * getCacheOffset returns null.
	 */
	protected void resetAllOffsets() {
		isPositionBedingt = false;
		isPositionFest = false;
	}

	/**
	 * Each kind is either set or cleared, so passing null, or an object of neither type, clears
	 * both.
	 */
	void setCacheOffset(Object obj) {

		if (obj instanceof PositionsFestlegung) {
			setPositionsfestlegung((PositionsFestlegung) obj);
		} else {
			setPositionsfestlegung(null);
		}
		if (obj instanceof PositionsBedingung) {
			setPositionsbedingung((PositionsBedingung) obj);
		} else {
			setPositionsbedingung(null);
		}
	}

	/**
	 * Events fire only on a real change, so setting the same partner again stays silent.
	 */
	private void setVerbindung(Gelenk gp) {
		if (gp != verbindung) {
			verbindung = gp;
			if (gp == null) {
				isVerbindungVorhanden = false;
			} else {
				isVerbindungVorhanden = true;
			}
			fireGelenkGeaendert();
		}
	}

	/**
	 * Glied number 0 is treated as unnumbered and printed as the Glied's hash code in base 36, in
	 * quotes; a numbered link prints as "An: 3 verbunden mit: 5".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("An: ");

		if (this.getGliedNummer() == 0) {
			sb.append("'");
			sb.append( Integer.toString(this.getGlied().hashCode(), 36));
			sb.append("'");
		} else
			sb.append( this.getGliedNummer());

		if (this.isVerbindungVorhanden()) {
			sb.append(" verbunden mit: ");
			if (this.getVerbindungsGliedNummer() == 0){
				sb.append("'");
				sb.append(Integer.toString(this.getVerbindung().getGlied().hashCode(), 36));
				sb.append("'");
			}
			else
				sb.append( + this.getVerbindungsGliedNummer());
		}

		return sb.toString();
	}

	/**
	 * A null gp throws NullPointerException at the equals call. Any existing link on either side
	 * is dissolved before relinking, so earlier partners end up unlinked.
	 */
	public void verbindeMit(Gelenk gp) throws IllegalArgumentException {

		if (gp.equals(verbindung))
			{return;}

		if (isVerbindungMoeglich(gp)) {
			if (gp.getGlied() == glied) {
				throw new IllegalArgumentException(
						"Zwei zu verbindende Gelenke duerfen nicht zu einem Getriebeglied gehoeren.");
			}
			if (gp.getGlied().getCaldazo() != glied.getCaldazo()) {
				throw new IllegalArgumentException(
						"Zwei zu verbindende Gelenke duerfen nicht zu unterschiedlichen Getrieben gehoeren.");
			}
			if (gp.isVerbindungVorhanden())
				gp.loeseVerbindung();
			if (isVerbindungVorhanden())
				loeseVerbindung();

			setVerbindung(gp);
			gp.setVerbindung(this);
		} else {
			throw new IllegalArgumentException(
					"Zwischen den zwei Gelenken ist keine Verbindung moeglich.");
		}
	}



	/**
	 * Keeps the current distances and the angle between this joint and gp2 and gp3, and searches
	 * along the constraint of this joint's partner for a point pB1. pB2 is where gp2's partner
	 * constraint crosses a circle of radius length_12 around pB1, with bereich_1 choosing which
	 * intersection. pB3 is then built at the kept angle and distance, and it is accepted when it
	 * lies on gp3's partner constraint. All three joints need partners with constraints.
	 */
	protected boolean berechneDreiecksproblem(Gelenk gp2, Gelenk gp3, boolean bereich_1, boolean bereich_2){
		// Rounding stays off while points are built and is switched on only for the contains test;
		// each return path switches it back on.
		GeoObject.setRoundingEnabled(false);

		PositionsBedingung bedingung1 = getVerbindung().getPositionsBedingung(),
						   bedingung2 = gp2.getVerbindung().getPositionsBedingung(),
						   bedingung3 = gp3.getVerbindung().getPositionsBedingung();

		Point pB1 = null, pB2=null, pB3=null; //Gesuchte Punkte
		double length_12 = getPosition().getDistanceTo(gp2.getPosition());
		double length_13 = getPosition().getDistanceTo(gp3.getPosition());
		double angle_l12_l13 = 0;

		Line l12, l13;

		try{
			l12 = new Line(getPosition(), gp2.getPosition());
			l13 = new Line(getPosition(), gp3.getPosition());
			// If either line cannot be built, the exception is ignored and the angle stays 0.
			angle_l12_l13 = l13.getD().getAngleAsDirected() - l12.getD().getAngleAsDirected();
		}catch (UndefinedLineException exc){
		}

		boolean isLine = bedingung1 instanceof Line;
		// For a line the search runs over −50..50; for three circles it starts at the direction
		// from the first centre to the third and spans Caldazo.MATH_PI2; in every other case it
		// covers 0..2π.
		double startValue = 0.0, endValue = 2.*Math.PI;
		int iterationen = 250;

		if (isLine){
			startValue  = -50;
			endValue    =  50;
			iterationen = 250;
		}else if (bedingung1 instanceof Circle && bedingung2 instanceof Circle && bedingung3 instanceof Circle){
			Line fromC1ToC3 = new Line(((Circle)bedingung1).getM(), ((Circle)bedingung3).getM(), new Vector(0));
			//Ausgangsposition als Startwert
			startValue = fromC1ToC3.getD().getAngleAsDirected();
			endValue   = startValue + Caldazo.MATH_PI2;
		}


		boolean foundResult = false,
				newInterval  = false,
				morePoints   = false,
				lastIndexInside = false;
		int lastIndexNumber = -2;

		// There are at most 20 passes, and each pass samples iterationen+2 values, going one step
		// past endValue. With 250 steps over 0..2π the step is about 0.0251.
		for (int tries = 0 ; tries < 20 ; tries++){
			double stepWidth = (endValue - startValue) / iterationen;

			double stepValue = startValue;
			int step = 0;
			while (step < iterationen+2){
				pB1 = bedingung1.getPointAtGivenValue(stepValue);
				pB2 = null;
				pB3 = null;

				PositionsBedingungKreis fromB1 = new PositionsBedingungKreis(pB1, length_12);


				boolean valid = false;
				GeoObject schnittB1 = bedingung2.intersectingPointOrTwoPoints(fromB1);

				if (schnittB1 != null){      //Schnittpunkt vorhanden?
					if (bereich_1){
						pB2 = BedingungsResultat.getFirstPoint (schnittB1);
					}else{
						pB2 = BedingungsResultat.getSecondPoint(schnittB1);
					}
					valid = true;
				}

				if (valid){

					Line linieB1B2   = new Line(pB1, pB2, null);
					Line fromC1ToC3 = new Line(linieB1B2, pB1, angle_l12_l13);

					pB3 = fromC1ToC3.getPointAtGivenDistanceFromS(length_13); /* Punkt gefunden, sofern vorhanden */

					GeoObject.setRoundingEnabled(true);
					if ( bedingung3.contains(pB3)){     //ist B3 auf ihrer Bedingungslinie?
						foundResult = true;
						break;
					}else{
						GeoObject.setRoundingEnabled(false);

                        //Wechsel zwischen innen und aussen: das Intervall um diesen Schritt wird feiner untersucht
                        boolean tempInside = bedingung3.isInside(pB3);
                        // A refinement is triggered only by two consecutive valid samples that
                        // switch between inside and outside, with the new side equal to bereich_2.
                        // Example: a start of 0, a step of 0.4 and a switch at step 5 rescan [1.6,
                        // 2.0] in 20 steps of 0.02. Resetting lastIndexNumber to −2 stops the
                        // first sample of the new pass from counting as a switch.
                        if ( lastIndexNumber+1 == step
                             && tempInside != lastIndexInside
                             && tempInside == bereich_2){
                            startValue = stepValue - stepWidth;
                            endValue = stepValue ;
                            iterationen = 20;
                            newInterval  = true;
                            lastIndexNumber = -2;
                            break;
                        }

                        lastIndexNumber = step;
                        lastIndexInside = tempInside;

						step = step +1;
						stepValue = stepValue + stepWidth;
					}

				}else{
					step = step +1;
					stepValue = stepValue + stepWidth;
				}
			}

			// gp2 and gp3 are stored before this joint is fixed; afterwards each is passed through
			// positionFestlegen so its Glied and partner get the result too.
			if (foundResult) {
				GeoObject.setRoundingEnabled(true);
				gp2.setPositionsfestlegung(new PositionsFestlegungPunkt(pB2));
				gp3.setPositionsfestlegung(new PositionsFestlegungPunkt(pB3));

				this.positionFestlegen(new PositionsFestlegungPunkt(pB1));
				gp2.positionFestlegen(gp2.getPositionsFestlegung());
				gp3.positionFestlegen(gp3.getPositionsFestlegung());


				return true;
			}

            //Wenn ein neuer Intervall verwendet wird, gehe in den nächsten Durchlauf,
            //sonst wurden alle Punkte untersucht
            if (!newInterval){
                //Wenn es aber schon das Maximum war, wird false geliefert
                if (morePoints)
                    break;

                // On the first pass without a refinement, the line range is doubled and sampled
                // ten times more densely (−50..50 in 250 steps becomes −100..100 in 2500 steps),
                // and a circle is only sampled more densely; on the second such pass the search
                // gives up.
                if (isLine){

                    startValue  = startValue  * 2.0;
    				endValue    = endValue  * 2.0;
    				iterationen = iterationen * 10;
    				morePoints = true;
                }else{
                    //Der Kreis wird mit mehr Punkten nochmal durchlaufen
                    iterationen = iterationen * 10;
                    morePoints = true;
                }
            }

            newInterval = false;
		}


		// Reached when the search gives up or all 20 passes are used up.
		GeoObject.setRoundingEnabled(true);
		return false;
	}


}
