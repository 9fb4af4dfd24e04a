/*
 * Abstract checked base for geometry errors, with an optional GeoException cause.
 */
package geometry.exceptions;

public abstract class GeoException extends Exception {

    protected  GeoException(){
    }

    protected  GeoException(GeoException cause){
        super (cause);
    }

}
