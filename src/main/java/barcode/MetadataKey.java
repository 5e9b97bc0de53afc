package barcode;

import com.google.zxing.ResultMetadataType;

/**
 * The result metadata the MaxiCode reader sets (ZXing's ResultMetadataType).
 */
public final class MetadataKey {
    public static final ResultMetadataType ERROR_CORRECTION_LEVEL = ResultMetadataType.ERROR_CORRECTION_LEVEL;
}
