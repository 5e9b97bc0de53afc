package common;

import barcode.BitGrid;

/**
 * A grid of bits (see barcode.BitGrid) as the QR and Data Matrix readers name it.
 */
public class BitMatrix extends BitGrid {

    public BitMatrix(int dimension) {
        super(dimension);
    }

    public BitMatrix(int width, int height) {
        super(width, height);
    }

    public static BitMatrix from(com.google.zxing.common.BitMatrix matrix) {
        BitMatrix bits = new BitMatrix(matrix.getWidth(), matrix.getHeight());
        bits.copyFrom(matrix);
        return bits;
    }
}
