/*
 * Contract for a drive: a settable double drive parameter, plus a flag that reports whether the
 * drive is in use.
 */
package caldazo;

public interface Antrieb {

    public double getAntriebsParameter();
    
    public boolean isGenutzt();

	public void setAntriebsParameter(double antriebsParam);


}
