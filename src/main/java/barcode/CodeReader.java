package barcode;

import java.util.Map;

import imaging.BitImage;

/**
 * Decodes a MaxiCode from an image (ZXing's Reader, as the MaxiCode reader implements it).
 */
public interface CodeReader {
    ScanResult decode(BitImage image, Map hints) throws CodeNotFoundException;

    void reset();
}
