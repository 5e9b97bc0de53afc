package barcode;

import java.util.Map;

import imaging.BinaryBitmap;

/**
 * Decodes a QR code from an image (ZXing's Reader, as the QR reader implements it).
 */
public interface HomeAdapter {
    ScanResult decode(BinaryBitmap image, Map hints) throws DecodeException, SearchFailure;

    void reset();
}
