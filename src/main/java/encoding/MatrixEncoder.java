package encoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Encodes text into a module matrix; kind 23 is the QR code writer (ZXing's QRCodeWriter).
 */
public final class MatrixEncoder {
    public final int kind;

    public MatrixEncoder(int kind) {
        this.kind = kind;
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(contents, format, width, height, hints);
    }
}
