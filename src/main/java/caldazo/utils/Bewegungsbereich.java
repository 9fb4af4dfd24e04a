package caldazo.utils;

public class Bewegungsbereich {

	private Boolean bewegungsbereich[][];

	private int lage;

	private int nextIndex;


	public Bewegungsbereich(int anzahlGetriebeglieder, int getriebelage) {
		this.lage = getriebelage;
		bewegungsbereich = new Boolean[anzahlGetriebeglieder+1][anzahlGetriebeglieder+1];
		nextIndex = 0;
	}//Bewegungsbereich

	/**
	 * gibt zurück ob der Bewegungsbereich in dem Gelenk einer bestimmten Lage entspricht
	 * @param g1 Nr. des Gliedes1
	 * @param g2 Nr. des Gliesd2
	 * @return gibt es überhaupt einen Bewegungsbereich in diesem Gelenk?
	 */
	public boolean getBewegungswert(int g1,int g2) {

		if(bewegungsbereich[g1][g2] == null) {
				// Each new pair takes the next bit of lage, in the order pairs are first
				// requested, and a clear bit gives true; with lage 5 the answers run false, true,
				// false.
				Boolean b = new Boolean((lage & (1<<nextIndex)) == 0);
				nextIndex++;
				bewegungsbereich[g1][g2] = b;
				bewegungsbereich[g2][g1] = b;
		}
		return bewegungsbereich[g1][g2];
	}//getBewegungswert



}//Bewegungsbereich
