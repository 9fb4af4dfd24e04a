/*
 * Stores one GeoObject per unordered pair of distinct link indices in a square array, writing both
 * [x][y] and [y][x] so lookups work in either order.
 */
package caldazo.utils;

import geometry.GeoObject;

import mechanism.helper.SymmetricMatrix;

public class StrukturpolMatrix implements SymmetricMatrix<GeoObject>
{
	private GeoObject[][] positionen;
	
	public StrukturpolMatrix(int numberOfLinks) {
		positionen = new GeoObject[numberOfLinks][numberOfLinks];
	}

	public GeoObject getValue(int x, int y) {
		if (x == y)
			return null;
	
		return positionen[x][y];
	}

	public int getWidth() {
		return positionen.length;
	}

	/**
	 * Unlike getValue, this reads the diagonal directly, which stays null because setValue skips x
	 * == y.
	 */
	public boolean isValueSet(int x, int y) {
		if (positionen[x][y] != null) {
			return true;
		}
		return false;
	}

	// Only sets a value once; the first non-null value is kept.
	public void setValue(int x, int y, GeoObject value) {
		if (x == y)
			return;
		
		if (positionen[x][y] == null) {
			if (value != null) {
				positionen[x][y] = value;
				positionen[y][x] = value;
			}
		}
	}
}
