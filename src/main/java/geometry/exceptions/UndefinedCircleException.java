/*
 * Checked GeoException subtype, built bare or around another GeoException cause.
 */
package geometry.exceptions;

public class UndefinedCircleException extends GeoException{

    public  UndefinedCircleException(){

    }

    public UndefinedCircleException(GeoException cause) {
        super(cause);
    }

}
