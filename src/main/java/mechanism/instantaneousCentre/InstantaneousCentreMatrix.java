/*
 * Derives the instantaneous centre of every pair of links from the known joint positions and keeps
 * each one in a square array mirrored across its diagonal. The constructor copies the known
 * centres first. It then derives each missing centre from two other links whose centres with both
 * links of the pair are already known, and counts down how many are still missing.
 */
package mechanism.instantaneousCentre;

import geometry.GeoObject;

import mechanism.Mechanism;
import mechanism.helper.SymmetricMatrix;

public class InstantaneousCentreMatrix implements SymmetricMatrix<InstantaneousCentre> {
	
	/**
	 * Starts at n(n-1)/2, one for each unordered pair, e.g. 6 for 4 links; setValue lowers it once
	 * for each newly filled pair.
	 */
	private int polesToBeCalculated;
	private InstantaneousCentre[][] poles;
	private int width;
	
	public InstantaneousCentreMatrix(Mechanism mechanism) {
		this(mechanism.getPositionsOfAllJoints());
	}
	
	/**
	 * With null positions every field keeps its default, so width is 0.
	 */
	protected InstantaneousCentreMatrix(SymmetricMatrix<GeoObject> positions) {
		if (positions == null) { //nothing to do
			return;
		}
		
		//init
		int numberOfLinks = positions.getWidth();
		this.polesToBeCalculated = (numberOfLinks-1) * numberOfLinks / 2;
		this.poles = new InstantaneousCentre[numberOfLinks][numberOfLinks];//all set to null
		this.width = numberOfLinks;
		
		//prefill
		for(int i=0; i<width-1; i++) {
			for(int j=i+1; j< width; j++) {
				if (positions.isValueSet(i,j)) {
					this.setValue(i, j, InstantaneousCentres.getAsInstantaneousCentre(positions.getValue(i, j)));
				}
			}
		}
		
		//do the calculation
		for(int i=0; i<width-1; i++) {
			for(int k=i+1; k< width; k++) {
				if (!isValueSet(i,k)) {//search p_ik 
					for(int a=0; a<width-1; a++) {
						if (this.isValueSet(a, i) && this.isValueSet(a, k)) {//search p_ai && p_ak
							for(int b=a+1; b<width; b++) {
								if (this.isValueSet(b, i) && this.isValueSet(b, k)) {//search p_bi && p_bk
									// The line from p_ai through p_ak and the line from p_bi
									// through p_bk meet at p_ik.
									InstantaneousCentre mp = this.calculateInstantaneousCentre(
											this.getValue(a, i), this.getValue(a, k),
											this.getValue(b, i), this.getValue(b, k));
									if (mp != null) {
										this.setValue(i, k, mp);
										if (this.polesToBeCalculated == 0) {
											return;
										}
										// Pushing a, b and k past their bounds ends all three
										// loops, and i becomes 0 after its increment, so the
										// search starts over with the new centre known.
										a=b=width;//finish loops
										i=-1;k=width;//restart calculation
									}
							    }
							}
						}
					}
				}
			}
		}
		
		if (!isCalculatedCompletly()) {
			System.err.println("Es konnten nicht alle Momentanpole berechnet werden!");
		}
		
		
	}

	
	protected InstantaneousCentre calculateInstantaneousCentre(
			InstantaneousCentre p_ij,
			InstantaneousCentre p_jk,
			InstantaneousCentre p_lm,
			InstantaneousCentre p_mn ) {
		return InstantaneousCentres.calculateInstantaneousCentre(p_ij, p_jk, p_lm, p_mn);
	}
	
	public InstantaneousCentre getValue(int x, int y) {
		if (x == y) {
			return null;
		}
		return this.poles[x][y];
	}
	
	public int getWidth() {
		return this.width;
	}
	
	public boolean isCalculatedCompletly() {
		if (this.polesToBeCalculated == 0) {
			return true;
		}
		return false;
	}
	
	public boolean isValueSet(int x, int y) {
		if (this.poles[x][y] != null) {
			return true;
		} 
		return false;
	}
	
	public void setValue(int x, int y, InstantaneousCentre value) {
		if (x==y) { //error
			return;
		}
		if (this.polesToBeCalculated == 0) { //error
			return;
		}
		// A pair is filled only once and never with null, so the counter reaches 0 exactly when
		// all pairs are set; both cells are written to keep the array symmetric.
		if (this.poles[x][y] == null && value != null) {
			this.poles[x][y] = value;
			this.poles[y][x] = value;
			this.polesToBeCalculated--;
		}
	}

}
