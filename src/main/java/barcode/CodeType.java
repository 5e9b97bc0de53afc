package barcode;

import com.google.zxing.BarcodeFormat;

/**
 * The barcode formats the QR reader names (ZXing's BarcodeFormat).
 */
public final class CodeType {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
}
