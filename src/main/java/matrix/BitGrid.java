package matrix;

/**
 * A grid of bits (see barcode.BitGrid) as the finder pattern search names it.
 */
public class BitGrid extends barcode.BitGrid {

    public BitGrid(int width, int height) {
        super(width, height);
    }
}
