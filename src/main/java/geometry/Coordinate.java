package geometry;

import com.google.zxing.ResultPoint;

/**
 * A point found in a scanned image (ZXing's ResultPoint).
 */
public class Coordinate extends ResultPoint {

    public Coordinate(float x, float y) {
        super(x, y);
    }
}
