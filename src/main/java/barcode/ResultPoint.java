package barcode;

/**
 * A point found in a scanned image (ZXing's ResultPoint), with its coordinates as fields.
 */
public class ResultPoint extends com.google.zxing.ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }

    public static ResultPoint of(com.google.zxing.ResultPoint point) {
        return point instanceof ResultPoint ? (ResultPoint) point : new ResultPoint(point.getX(), point.getY());
    }
}
