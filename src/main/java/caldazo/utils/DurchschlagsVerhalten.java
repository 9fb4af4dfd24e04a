package caldazo.utils;

import geometry.GeoObject;
import geometry.Point;

import caldazo.Antrieb;
import caldazo.Caldazo;
import caldazo.Gelenk;
import caldazo.gelenke.Drehantrieb;
import caldazo.gelenke.Drehgelenk;

import java.util.Arrays;

/**
 * Records per member number whether a Durchschlag lies on it, with its angle, kind and drive;
 * every array is indexed directly by member number.
 */
public class DurchschlagsVerhalten {
	
	
	
	
	/** Sagt aus ob Durchschlag oder nicht
	 * Index durchschlagStatus[0] wird nicht benutzt*/
	private boolean[] durchschlagStatus;
	
	/** zeigt an, ob durch Svhlag=0 ein Einfachdurchschlag vorliegt. 
	 * ist er null wenn verschiedene Durchschlagsverhalten möglich
	 * Index durchschlagEinfach[0] benutzen*/
	private Boolean[] durchschlagEinfach;
	
	/** zeigt an, ob durch Svhlag=0 ein Doppeldurchschlag vorliegt. 
	 * Index durchschlagDoppel[0] benutzen*/
	private boolean[] durchschlagDoppel;
	
	/**Der Winkel bei dem ein Durchschlag eintritt
	 * Index durchschlagWinkel[0] benutzen*/
	private double[] durchschlagWinkel;
	
	private Drehantrieb antriebe[];
	
	
	/**
	 * @param anzahlGetriebeglieder
	 */
	public DurchschlagsVerhalten(int anzahlGetriebeglieder) {
		durchschlagStatus = new boolean[anzahlGetriebeglieder + 1];
		durchschlagEinfach = new Boolean[anzahlGetriebeglieder + 1];
		durchschlagDoppel = new boolean[anzahlGetriebeglieder + 1];
		durchschlagWinkel = new double[anzahlGetriebeglieder + 1];
		antriebe = new Drehantrieb[anzahlGetriebeglieder + 1];
		
		// Starts at false rather than null, because null is kept for members with conflicting
		// entries.
		for (int i = 0; i < durchschlagEinfach.length; i++) {
			durchschlagEinfach[i] = false;
		}
	}
	
	
	/** Es wird Überprüft um was für einer Gelenkart es sich hierbei handelt
	 * bei nur Drehgelenken wird die Funktion <code>berechneDurchschlagDrehgelenke()</code> benutzt 
	 * 
	 * @param a
	 * @param gpa
	 * @return Array mit:<br>
	 * 			[0] = Winkel<br>
	 * 			[1] = 1 -> Doppeldurchschlag | 0 -> Einfachdurchschlag<br>
	 * 			oder null 
	 * 			
	 */
	public double [] berechneDurchschlag(Antrieb a, Gelenk[][] gpa) {
		boolean onlyDrehgelenke = true;
		
		// Both directions of the joints 0-1, 1-2, 2-3 and 3-0 must be Drehgelenke; instanceof is
		// also false for a missing null entry, which then yields null.
		onlyDrehgelenke = onlyDrehgelenke && (gpa[0][1] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[1][0] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[1][2] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[2][1] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[2][3] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[3][2] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[3][0] instanceof Drehgelenk);
		onlyDrehgelenke = onlyDrehgelenke && (gpa[0][3] instanceof Drehgelenk);
		
		if(onlyDrehgelenke) return berechneDurchschlagDrehgelenke(gpa);
		
		System.err.println("Die Durchschlagsberechnung für 'Nicht-Drehgelenkpunkte' ist (noch) nicht möglich!");
		
		return null;
	}

	
	
	/**Berechnet den Durchschlagswinkel für Durchschlagssituationen bei denen alles Drehgelenke sind
	 * 
	 * @param gelenkpunkte die Bekannten Gelenke [ας][βς]
	 * @return Array mit:<br>
	 * 			[0] = Winkel<br>
	 * 			[1] = 1 -> Doppeldurchschlag | 0 -> Einfachdurchschlag<br>
	 * 			oder null wenn keine Durchschlags Bedingung vorliegt*/
	private double [] berechneDurchschlagDrehgelenke(Gelenk[][] gelenkpunkte) {
		int antriebElementVon = 0;
		int antriebVerbundenMit = 1;
		
		// Each member's length is the distance between its two joints, e.g. member 0 from its
		// joint with 1 to its joint with 3.
		double[] laengen = {gelenkpunkte[0][1].getPosition().getDistanceTo(gelenkpunkte[0][3].getPosition()),
							gelenkpunkte[1][0].getPosition().getDistanceTo(gelenkpunkte[1][2].getPosition()),
							gelenkpunkte[2][1].getPosition().getDistanceTo(gelenkpunkte[2][3].getPosition()),
							gelenkpunkte[3][2].getPosition().getDistanceTo(gelenkpunkte[3][0].getPosition())};
		
		double [] laengen_unsortiert = laengen.clone();
		
		// Sorted so the test compares shortest plus longest with the middle two; lengths 2, 3, 4,
		// 5 pass because 2+5 = 3+4.
		Arrays.sort(laengen);

		//Durchschlagsbedingung
		if(!GeoObject.equalRounded( laengen[0] + laengen[3], laengen[1] + laengen[2])) return null;
	
		// Doppelt needs two pairs of equal lengths, with members 0 and 1 one of each: 2, 5, 2, 5
		// qualifies (half of 14 is 7 = 2+5), 2, 2, 5, 5 does not.
		boolean isDurchschlagDoppelt = false;
		
		//Ein Gelenkvierach kann 1 oder 2 mal durchschlagen
		
		//Die Bedingung für einen Doppeldurchschlag ... bei der gelten auch alle Vertauschungen und vielfache
		if(GeoObject.equalRounded((laengen[0] + laengen[2]),(laengen[1] + laengen[3])) &&
		   		GeoObject.equalRounded(((laengen[0] + laengen[2] + laengen[1] + laengen[3]) / 2),
		   							   (laengen_unsortiert[antriebElementVon] + laengen_unsortiert[antriebVerbundenMit]))){
			isDurchschlagDoppelt = true;
		}
		
		/* Nun wird der Winkel vom Antrieb berechnet
		 * 
		 * Der zu berechnende Winkel wird mit <code>gesuchterWinkel</code> repräsentiert
		 * <code>gegenseiteXY</code> verweist auf den Antriebspunkt der Gegenseite
		 * <code>antriebXY</code> verweist auf den Antriebspunkt
			*/
								
		Point antrieb 		= gelenkpunkte[antriebElementVon     ][antriebVerbundenMit].getPosition();
		Point antriebGegenseite = null; 
		Point gegenseiteGegenseite = null;
		Point gegenseiteAntrieb = gelenkpunkte[antriebVerbundenMit][antriebElementVon ].getPosition();
		
		// Finds each member's other joint: member 0 of a four-bar joins only 1 and 3, member 1
		// only 0 and 2; with several entries the last index wins.
		for (int i = 0; i < 4; i++) {
			if ((antriebVerbundenMit != i) && (gelenkpunkte[antriebElementVon][i] != null)) {
					 antriebGegenseite 	= gelenkpunkte[antriebElementVon][i].getPosition();
			}
			if ((antriebElementVon != i) && (gelenkpunkte[antriebVerbundenMit][i] != null)) {
					 gegenseiteGegenseite = gelenkpunkte[antriebVerbundenMit][i].getPosition();
			}
		}
		
		
		if(gegenseiteGegenseite == null || antriebGegenseite == null){
			System.err.println("Diese Objekte sollten nicht null sein.");
			return null;
		}
									
		//Das ist der Winkel zwischen der x-ACHSE im Koordinatensystem und dem Gelenk (hier 0/2) von Antrieb 0
		double winkel_KO_zu_antriebVon = Math.atan2(
																	gegenseiteAntrieb.getY(),
																	gegenseiteAntrieb.getX());
		// atan2 returns 0 at the origin, so a point at the origin is turned by PI instead.
		if(gegenseiteAntrieb.getDistanceToPoint00() == 0) winkel_KO_zu_antriebVon += Math.PI;
		
		double winkel_antriebVon_gegenseiteVon = Math.atan2(
																	 gegenseiteGegenseite.getY() - gegenseiteAntrieb.getY(),
																	 gegenseiteGegenseite.getX() - gegenseiteAntrieb.getX());

		double winkel_antriebZu_gegenseiteZu = Math.atan2(
		                                                            antriebGegenseite.getY() - antrieb.getY(),
		                                                            antriebGegenseite.getX() - antrieb.getX());
		
		double winkel_antriebZu_zu_KO = Math.atan2(
																	  -antrieb.getY(),
								                                      -antrieb.getX());
		if(antrieb.getDistanceToPoint00() == 0) winkel_antriebZu_zu_KO += Math.PI;
		
		
		double gesuchterWinkel = Math.PI - winkel_KO_zu_antriebVon + winkel_antriebVon_gegenseiteVon - winkel_antriebZu_gegenseiteZu + winkel_antriebZu_zu_KO;
		
		/*
		 * Nun muss überprüft werden um welche Getriebsebenile es gerade geht
		 *	--> Je nachdem ob das Grundgetriebe "nach unten" oder "nach oben" gekippt ist
		 *  kommen unterschiedliche Winkel heraus
		 */
		
		/** nach links--------:        0 
		 * antriebElementVon:           345		
		 * gegenseite	: 				 628
		 */
		if(GeoObject.equalRounded((laengen_unsortiert[0] + laengen_unsortiert[1]),(laengen_unsortiert[2] + laengen_unsortiert[3]))) {
			if ((antriebElementVon == 0 && antriebVerbundenMit == 1) || (antriebElementVon == 1 && antriebVerbundenMit == 0)){
				gesuchterWinkel += Math.PI; 
			} else if  ((antriebElementVon == 2 && antriebVerbundenMit == 3) || (antriebElementVon == 3 && antriebVerbundenMit == 2)){
				gesuchterWinkel += Math.PI; 
			}
		}
		
		
		 /** nach oben:
         * antriebElementVon: 		45
         * gegenseite	: 	 		 68
         */
		if(GeoObject.equalRounded((laengen_unsortiert[0] + laengen_unsortiert[3]),(laengen_unsortiert[1] + laengen_unsortiert[2]))) {
			 if ((antriebElementVon == 1 && antriebVerbundenMit == 2) || (antriebElementVon == 2 && antriebVerbundenMit == 1)){
				 gesuchterWinkel += Math.PI; 
			} else if  ((antriebElementVon == 0 && antriebVerbundenMit == 3) || (antriebElementVon == 3 && antriebVerbundenMit == 0)){
				gesuchterWinkel += Math.PI; 
			}
		}		
		
		//Anfang des zulässigen Bereiches
		if(gesuchterWinkel < 0) gesuchterWinkel += 6 * Math.PI; //sechs weil positiv drehen
		
		//Winkelnormalisierung
		gesuchterWinkel = gesuchterWinkel % Caldazo.MATH_PI2; 

		return new double []{gesuchterWinkel, (isDurchschlagDoppelt)?1:0}; 
	}
	
	
	
	
	/**
	 * @param g Glied Nr.
	 * @return 
	 */
	private boolean getDurchschlagsVerhalten (int g) {
		// Returns true when the drive angle lies in the excluded range. Unboxing a null throws, so
		// the public overload checks for null first; true is only set together with antriebe[g].
		if(this.durchschlagEinfach[g]){  //hat Durchschlag auf diesem Glied

			//Bereich nun z.B. von 4 bis 1 wobei 5.9 und 0.1 ausgegrenzt werden soll! | d.h der Winkel geht von 0 bis 2PI
			double antriebsWinkel = antriebe[g].getAntriebsWinkelAsRadians();
			double durchschlagsWinkel = durchschlagWinkel[g];

			//CALDAZO IST "VERDREHT"!
			if(this.durchschlagDoppel[g]) { //Antriebswinkel darf in dem eingrenzungsbereich nicht liegen

				// The excluded arc runs half a turn from the stored angle: 0.5 gives 0.5 to 3.64,
				// while 4.0 wraps to above 4.0 or below 0.86.
				double durchschlagsWinkel2 = (this.durchschlagWinkel[g] + Math.PI) % Caldazo.MATH_PI2;
				
				antriebsWinkel = antriebsWinkel % Caldazo.MATH_PI2; //Normallisieren
				if(durchschlagsWinkel < durchschlagsWinkel2) { //soll z.B von 0.5 bis 0.7 ausgegrenzt werden
					if(antriebsWinkel > durchschlagsWinkel && antriebsWinkel < durchschlagsWinkel2) { //schlecht
						return true;
					} //else kann weiter gehen
				} else { //soll z.B von 0.7 bis 0.5 ausgegrenzt werden
					if(durchschlagsWinkel2 < durchschlagsWinkel) {
						//Gebiet von asdDurchschlag2bisPI2 darf nicht vorkommen
						if(antriebsWinkel < durchschlagsWinkel2 || antriebsWinkel > durchschlagsWinkel) { //schlecht
							return true;
						} //else kann weiter gehen
					}
				}

				//gehe davon aus, dass er nun nicht weiter unten liegen kann und ok ist

			} else { //EINFACHDURCHSCHLAG 
				//Antriebswinkel muss es in dem Eingrenzenden Bereich sein!
				if(antriebsWinkel > durchschlagsWinkel && antriebsWinkel < Caldazo.MATH_PI2 + durchschlagsWinkel) { //gutgutgut -> Der Bereich von 0 bis zum Durchschlagswinkel darf nicht vorkommen!   -- Denn das wurde eigentlich schon im Winkelbereich der modelliert wid eingegrenzt!
					// The angle is not normalised in this branch; with a stored angle of 0.5, a
					// drive angle of 0.7 returns true and 0.3 returns false.
					return true;
				} // else kann weiter gehen

				//sonst wäre er (der Kreis, der ganz okay umd rund ist) bei Winkel 0.7 und Durchschlagswinkel 0.5 gleich 0.7 -
			}  

		} //hat keinen Durchschlag -- darf beliebig bewegt werden

		return false;
	}
	
	
	
	/** prüft anhand des Durchschlagsverhaltens ob der aktuelle Intital Drehwinkelbereich
	 * eingeschräkt werden muss
	 * 
	 * @param g1 Glied 1
	 * @param g2 Glied 2
	 * @return
	 */
	public boolean getDurchschlagsVerhalten(int g1, int g2) {
		//Abfühlen ob für g oder h schon herausgefunden wurde
		//manschmal hat ein Glied kein Durchschlagsverhalten zu g, sondern nur zu h, deshalb wird h gnutzt wenn möglich statt g
		
		//wurde schon einer bearbeitet ?
		if (this.durchschlagEinfach[g1] != null) {
			// Null marks a member with conflicting entries, so g1 is preferred and g2 is used only
			// when g1 is ambiguous.
			return getDurchschlagsVerhalten(g1);
		} else if (this.durchschlagEinfach[g2] != null) {
			return getDurchschlagsVerhalten(g2);
		} else {
			System.err.println("Keine eindeutige Durchschlags-Verhalten Zuordnung möglich!");
			return false;
		}
	}
	
	
	/**prüft ob der übergebene Antrieb einen gespeicherten Durchschlag antreibt
	 * 
	 * @param antrieb
	 * @return
	 */
	public boolean isAntriebAnDurchschlag(Drehantrieb antrieb){
		for (int i = 0; i < antriebe.length; i++) {
			// Compares by identity, not equals.
			if(antriebe[i] == antrieb) return true;
		}
		return false;
	}
	
	
	/** speichert die Informationen über maximale Bewegungsbereich, wenn bei der initialen drehwinkelbereichsberechnung ein Durchschlag entsteht, sperrt diesen auch
	 * 
	 * @param antrieb
	 * @param glieder Glieder Nr. auf denen (durch ein Gelenk) der Durchschlag vorliegt
	 * @param durchschlagsInfos 
	 * <ul> 	<li>[0] = Winkel<br>
	 * 			<li>[1] = 1 -> Doppeldurchschlag | 0 -> Einfachdurchschlag<br>
	 * 			<li>oder null wenn kein Durchschlag vorliegt
	 * </ul>
	 */
	public void saveDurchschlag(Drehantrieb antrieb, int[] glieder, double[] durchschlagsInfos) {
		if(durchschlagsInfos != null) { //Durchschlag ---
			for (int i = 0; i < glieder.length; i++) { //Speicher den DurchschlagsWinkel für die Durchschlagsglieder
				// Only the first save for a member stores angle, kind and drive; any later save,
				// with or without Durchschlag, sets durchschlagEinfach to null and leaves those
				// values unchanged.
				if(!durchschlagStatus[glieder[i]]) {
					//zuerst wird angemerkt, das ein Durchschlag vorliegt
					this.durchschlagEinfach[glieder[i]] = true;
					durchschlagStatus[glieder[i]] = true;
					antriebe[glieder[i]] = antrieb;
					
					if(durchschlagsInfos[1] != 0) this.durchschlagDoppel[glieder[i]] = true;
					this.durchschlagWinkel[glieder[i]] = durchschlagsInfos[0];
					
				} else { //es liegen mehrere Durchschläge auf dem Glied vor
					//merken bei denen sich nichts mehr ändern soll
					this.durchschlagEinfach[glieder[i]] = null;
				}
			} //for i
		} else {
			for (int i = 0; i < glieder.length; i++) { //Speicher das dieses Glied keinen Durchschlag hat oder keine Aussage über Durchschlag möglich ist
				if(!durchschlagStatus[glieder[i]]) { //Wenn auf dem Glied bisher noch kein Durchschlag festgestellt wurde wird er ohne
					this.durchschlagEinfach[glieder[i]] = false;
					durchschlagStatus[glieder[i]] = true;
				} else {//Zwei mögliche Situationen von denen mind. eine nicht gegeben sein darf:  kein Durchschlag oder kein Durchschlag
					this.durchschlagEinfach[glieder[i]] = null;
				}
			} //for i
		} //Durchschlag
	}//saveDurchschlag
	
	
}//DurchschlagsVerhalten
