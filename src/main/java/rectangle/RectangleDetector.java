/*
 * Wraps ZXing's white rectangle detection for the app's BitGrid and ResultPoint types.
 */
package rectangle;

import barcode.NotFoundException;
import barcode.ResultPoint;

import com.google.zxing.common.detector.WhiteRectangleDetector;

import barcode.BitGrid;

/**
 * Finds the white rectangle around a barcode (ZXing's WhiteRectangleDetector): detect() gives its
 * four corners.
 */
public final class RectangleDetector {
    public final BitGrid image;

    public RectangleDetector(BitGrid image) {
        this.image = image;
    }

    public ResultPoint[] detect() throws NotFoundException {
        try {
            com.google.zxing.ResultPoint[] corners = new WhiteRectangleDetector(image.toMatrix()).detect();
            // Each ZXing corner is converted with ResultPoint.of, keeping ZXing's order and count.
            ResultPoint[] points = new ResultPoint[corners.length];
            for (int i = 0; i < corners.length; i++) {
                points[i] = ResultPoint.of(corners[i]);
            }
            return points;
        } catch (com.google.zxing.NotFoundException e) {
            // ZXing's not-found failure is reported as the app's shared NotFoundException
            // instance, so callers catch only the app's type.
            throw NotFoundException.INSTANCE;
        }
    }
}
