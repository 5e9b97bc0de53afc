package finder;

import geometry.Point;

/**
 * A candidate alignment-pattern centre with the module size measured around it.
 */
public final class AlignmentPattern extends Point {

    public final float estimatedModuleSize;

    public AlignmentPattern(float posX, float posY, float estimatedModuleSize) {
        super(posX, posY);
        this.estimatedModuleSize = estimatedModuleSize;
    }

}
