package caldazo.position;

/**
 * A point gives circle constraints, and a line gives offset lines or directions.
 * getWeitergabeFestlegung gives what is passed to the next step.
 */
public interface PositionsFestlegung {
    /**
     * Als wievielte Bedingung gebe ich mich weiter?
     * 
     * @return
     */
    public PositionsFestlegung getWeitergabeFestlegung();

    /**
     * Erstellt eine Bedingung, die dieses Festlegungsobjekt erfüllt
     * 
     * @param wert
     *            der Wert, der die Bedingungung hervorruft
     * @param isAbstand
     *            Ist es der Wert für einen seitlichen Abstand von der Linie
     *            geht hervor durch true. kommt es zur Richtungsverschiebung
     *            wird nur wert verwendet.
     * @return
     */
    public PositionsBedingung getPositionsBedingung(double wert,
	    boolean isAbstand);
}
