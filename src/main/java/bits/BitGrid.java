package bits;

/**
 * A grid of bits (see barcode.BitGrid) as the MaxiCode reader names it.
 */
public class BitGrid extends barcode.BitGrid {

    public BitGrid(int width, int height) {
        super(width, height);
    }

    public static BitGrid from(com.google.zxing.common.BitMatrix matrix) {
        BitGrid bits = new BitGrid(matrix.getWidth(), matrix.getHeight());
        bits.copyFrom(matrix);
        return bits;
    }
}
