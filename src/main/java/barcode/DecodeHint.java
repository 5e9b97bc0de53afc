package barcode;

import com.google.zxing.DecodeHintType;

/**
 * The decode hints the MaxiCode reader reads (ZXing's DecodeHintType).
 */
public final class DecodeHint {
    public static final DecodeHintType PURE_BARCODE = DecodeHintType.PURE_BARCODE;
}
