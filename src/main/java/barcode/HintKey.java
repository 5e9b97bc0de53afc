package barcode;

import com.google.zxing.DecodeHintType;

/**
 * The decode hints the QR reader reads (ZXing's DecodeHintType).
 */
public final class HintKey {
    public static final DecodeHintType PURE_BARCODE = DecodeHintType.PURE_BARCODE;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
    public static final DecodeHintType NEED_RESULT_POINT_CALLBACK = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
}
