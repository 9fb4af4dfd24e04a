package mechanism;

import geometry.GeoObject;

import mechanism.helper.SymmetricMatrix;

/**
 * Implementations must answer getValue(0,1), (1,2), (2,3) and (0,3); SynthesisProblems reads
 * exactly these four joint positions.
 */
public interface Mechanism {
    /**
     * Gives all the positions of the joints in the form of a SymmetricMatrix, where you get the position of one joint by giving the indices that correspond to bars of the joint. For example:
     * <ul>
     *    <li>getValue(1,2) or getValue(2,1) gives the position of the joint connecting bars 1 and 2.</li>
     * </ul>
     *
     * @return A SymmetricMatrix of all joint positions.
     */
    SymmetricMatrix<GeoObject> getPositionsOfAllJoints();
}
