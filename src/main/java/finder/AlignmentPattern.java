/*
 * Pairs an image point with the module size estimated when it was found; both are fixed at
 * construction.
 */
package finder;

import barcode.ResultPoint;

public final class AlignmentPattern extends ResultPoint {

    public final float estimatedModuleSize;

    public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }

}
