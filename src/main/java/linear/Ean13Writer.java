package linear;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

/**
 * EAN-13 barcode writer (ZXing's); the UPC-A writer encodes a "0"-prefixed code with it.
 */
public final class Ean13Writer {
    private final EAN13Writer writer = new EAN13Writer();

    public Ean13Writer(int unused) {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
        return writer.encode(contents, format, width, height, hints);
    }
}
