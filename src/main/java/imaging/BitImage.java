package imaging;

import barcode.CodeNotFoundException;

import bits.BitGrid;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

/**
 * A black-and-white image to decode as the MaxiCode reader takes it: getBitGrid() gives its bits.
 */
public final class BitImage {
    public final BinaryBitmap bitmap;

    public BitImage(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitGrid getBitGrid() throws CodeNotFoundException {
        try {
            return BitGrid.from(bitmap.getBlackMatrix());
        } catch (NotFoundException e) {
            throw CodeNotFoundException.INSTANCE;
        }
    }
}
