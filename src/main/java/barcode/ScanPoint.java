package barcode;

/**
 * A point of a MaxiCode result (see ResultPoint).
 */
public class ScanPoint extends ResultPoint {

    public ScanPoint(float x, float y) {
        super(x, y);
    }
}
