package barcode;

import com.google.zxing.BarcodeFormat;

/**
 * The barcode formats the MaxiCode reader names (ZXing's BarcodeFormat).
 */
public final class CodeFormat {
    public static final BarcodeFormat MAXICODE = BarcodeFormat.MAXICODE;
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
}
