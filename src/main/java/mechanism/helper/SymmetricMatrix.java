package mechanism.helper;

/**
 * Square matrix of width getWidth() in which (x,y) and (y,x) denote the same entry, so a value set
 * at one position is expected to be readable from both.
 */
public interface SymmetricMatrix<E> {
	
	/**
	 * Returns the value of the position x,y in the matrix.
	 * @param x		row/column-number of the requested value
	 * @param y		row/column-number of the requested value
	 * @return		value at the given position
	 */
	public E getValue(int x, int y);
	
	/**
	 * Returns the width of the (quadratic) matrix.
	 * @return		width of the matrix
	 */
	public int getWidth();
	
	/**
	 * Returns whether the requested value (position (x,y)) are set.
	 * @param x		row/column-number of the requested value
	 * @param y		row/column-number of the requested value
	 * @return		true if the value is set, otherwise false
	 */
	public boolean isValueSet(int x, int y);
	
	/**
	 * Set the value of the position x,y.
	 * @param x		row/column-number of the value to set
	 * @param y		row/column-number of the value to set
	 * @param value	value to set
	 */
	public void setValue(int x, int y, E value);


}
