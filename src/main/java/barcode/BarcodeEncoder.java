package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes contents as a UPC-A barcode image of the given size.
 */
public interface BarcodeEncoder {
    BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height, Map hints);
}
