package common;

import java.util.List;

/**
 * What decoding a barcode's bits gave (ZXing's DecoderResult): raw bytes, text, byte segments and
 * error correction level.
 */
public class DecoderResult {
    public final byte[] rawBytes;
    public final String text;
    public final List byteSegments;
    public final String ecLevel;

    public DecoderResult(byte[] rawBytes, String text, List byteSegments, String ecLevel) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
    }
}
