/*
 * Checked GeoException subtype whose only constructor takes a GeoException cause.
 */
package geometry.exceptions;

public class UndefinedLineException extends GeoException{

    public UndefinedLineException(GeoException cause){
        super(cause);
    }
}
