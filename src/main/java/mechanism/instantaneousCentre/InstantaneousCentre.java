package mechanism.instantaneousCentre;

import geometry.Line;

/**
 * Implemented as a point or as a direction; a direction stands for a centre where the lines only
 * meet in parallel.
 */
public interface InstantaneousCentre {

	/**
	 * Returns the strait line that since from the "perspective" (that is another 
	 * <code>InstantaneousCentre</code>).
	 * 
	 * <p>The result is not always symmetric:<br>
	 * To underline that consider the following explanation.
	 * </p>
	 * <p>The resulting line is the line that looks equal from the given perspective<br>
	 * to this.
	 * </p>
	 * @param pov	the perspective from where you look.
	 * @return		the resulting line
	 */
	public Line getResultingLine(InstantaneousCentre pov);

}
