package imaging;

import barcode.NotFoundException;
import barcode.ResultPoint;

import com.google.zxing.BinaryBitmap;

import java.util.Map;

import common.BitMatrix;

import detector.ResultPointsAndTransitions;

import rectangle.RectangleDetector;

/**
 * Two roles of the Data Matrix reader. Built on an image: getBlackMatrix() gives its bits. Built
 * on bits: the detector, with the white-rectangle finder, the transitions along a line, and
 * whether a point lies inside the image.
 */
public final class BitmapDetector {
    public final BinaryBitmap bitmap;
    public final Object image;
    public final Object rectangleDetector;

    public BitmapDetector(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.rectangleDetector = null;
    }

    public BitmapDetector(BitMatrix image) {
        this.bitmap = null;
        this.image = image;
        this.rectangleDetector = new RectangleDetector(image);
    }

    public BitMatrix getBlackMatrix() throws NotFoundException {
        try {
            return BitMatrix.from(bitmap.getBlackMatrix());
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.INSTANCE;
        }
    }

    public boolean isValid(ResultPoint p) {
        BitMatrix bits = (BitMatrix) image;
        return p.x >= 0 && p.x < bits.width && p.y > 0 && p.y < bits.height;
    }

    /** Counts the black/white transitions on the line from one point to the other (Bresenham). */
    public ResultPointsAndTransitions transitionsBetween(ResultPoint from, ResultPoint to) {
        BitMatrix bits = (BitMatrix) image;
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = bits.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = bits.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new ResultPointsAndTransitions(from, to, transitions);
    }

    /** Counts one more occurrence of key. */
    public static void increment(Map table, ResultPoint key) {
        Integer value = (Integer) table.get(key);
        table.put(key, value == null ? 1 : value + 1);
    }
}
