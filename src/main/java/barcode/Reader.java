package barcode;

import com.google.zxing.Result;

import java.util.Map;

import imaging.BitmapDetector;

/**
 * Decodes one kind of barcode from an image (ZXing's Reader).
 */
public interface Reader {
    Result decode(BitmapDetector image, Map hints) throws ChecksumException, FormatException, NotFoundException;

    void reset();
}
