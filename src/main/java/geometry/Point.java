package geometry;

import barcode.ResultPoint;

/**
 * A point of a finder or alignment pattern (see barcode.ResultPoint).
 */
public class Point extends ResultPoint {

    public Point(float x, float y) {
        super(x, y);
    }
}
