/*
 * An image point with its estimated module size and a count; CandidateComparator's mode 0 ranks
 * higher counts first.
 */
package finder;

import barcode.ResultPoint;

public final class FinderPattern extends ResultPoint {

    public final float estimatedModuleSize;
    public final int count;

    public FinderPattern(float posX, float posY, float estimatedModuleSize, int count) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

}
