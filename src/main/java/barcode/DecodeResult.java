package barcode;

import java.util.List;

import common.DecoderResult;

/**
 * What decoding a Data Matrix's bits gave (see common.DecoderResult).
 */
public final class DecodeResult extends DecoderResult {

    public DecodeResult(byte[] rawBytes, String text, List byteSegments, String ecLevel) {
        super(rawBytes, text, byteSegments, ecLevel);
    }
}
