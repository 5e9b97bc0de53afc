/*
 * Holds a decode's output and gathers its metadata in an EnumMap, then converts everything to
 * ZXing's Result with toResult.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * A decoded barcode: text, raw bytes, the points found, the format and metadata (ZXing's Result).
 */
public final class ScanResult {
    public final String text;
    public final byte[] rawBytes;
    public final ResultPoint[] points;
    public final BarcodeFormat format;
    /**
     * An EnumMap keeps one value per type, so putting the same type again replaces the earlier
     * value.
     */
    public final Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] points, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
    }

    public void put(ResultMetadataType type, Object value) {
        metadata.put(type, value);
    }

    /**
     * Has the same effect as put, writing into the same map.
     */
    public void putMetadata(ResultMetadataType type, Object value) {
        metadata.put(type, value);
    }

    /** The same result as ZXing's Result. */
    public Result toResult() {
        // The points array is accepted where ZXing expects its own ResultPoint array, because this
        // ResultPoint extends ZXing's.
        Result result = new Result(text, rawBytes, points, format);
        result.putAllMetadata(metadata);
        return result;
    }
}
