/*
 * Checked GeoException subtype that has only the implicit no-argument constructor and no cause.
 */
package geometry.exceptions;

public class UndefinedVectorException extends GeoException {
}
