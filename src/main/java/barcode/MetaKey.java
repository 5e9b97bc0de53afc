/*
 * Constants that alias four ZXing ResultMetadataType values; each is the enum value itself, so a
 * metadata map keyed through this class matches one keyed by ZXing directly.
 */
package barcode;

import com.google.zxing.ResultMetadataType;

/**
 * The result metadata the QR reader sets (ZXing's ResultMetadataType).
 */
public final class MetaKey {
    public static final ResultMetadataType BYTE_SEGMENTS = ResultMetadataType.BYTE_SEGMENTS;
    public static final ResultMetadataType ERROR_CORRECTION_LEVEL = ResultMetadataType.ERROR_CORRECTION_LEVEL;
    public static final ResultMetadataType STRUCTURED_APPEND_SEQUENCE = ResultMetadataType.STRUCTURED_APPEND_SEQUENCE;
    public static final ResultMetadataType STRUCTURED_APPEND_PARITY = ResultMetadataType.STRUCTURED_APPEND_PARITY;
}
