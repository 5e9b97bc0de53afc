/*
 * Wraps a ZXing BinaryBitmap so the decoder reads its bits as the local BitMatrix type, turning
 * ZXing's not-found error into the shared SearchFailure.
 */
package imaging;

import barcode.SearchFailure;

import com.google.zxing.NotFoundException;

import common.BitMatrix;

/**
 * A black-and-white image to decode (ZXing's BinaryBitmap): getBlackMatrix() gives its bits.
 */
public final class BinaryBitmap {
    public final com.google.zxing.BinaryBitmap bitmap;

    public BinaryBitmap(com.google.zxing.BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitMatrix getBlackMatrix() throws SearchFailure {
        try {
            return BitMatrix.from(bitmap.getBlackMatrix());
        } catch (NotFoundException e) {
            // The ZXing exception is dropped here; callers only ever see the one shared
            // SearchFailure instance.
            throw SearchFailure.INSTANCE;
        }
    }
}
