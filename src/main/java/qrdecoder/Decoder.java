/*
 * Adapts ZXing's QR decoder to the app's own BitMatrix and DecodeResult types. Each call converts
 * the bit grid and copies every field of ZXing's result into a new DecodeResult.
 */
package qrdecoder;

import barcode.DecodeException;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import java.util.Map;

import common.BitMatrix;
import common.DecodeResult;

import qrdata.MirrorMarker;

/**
 * Decodes the bits of a QR code into its text (ZXing's QR decoder, which also tries the mirrored
 * reading).
 */
public final class Decoder {
    public final int kind;
    public final com.google.zxing.qrcode.decoder.Decoder decoder = new com.google.zxing.qrcode.decoder.Decoder();

    public Decoder(int kind) {
        this.kind = kind;
    }

    public DecodeResult decode(BitMatrix bits, Map hints) throws DecodeException {
        DecoderResult result;
        try {
            result = decoder.decode(bits.toMatrix(), hints);
        } catch (ChecksumException | FormatException e) {
            throw DecodeException.create();
        }
        DecodeResult decoded = new DecodeResult(result.getRawBytes(), result.getText(), result.getByteSegments(), result.getECLevel(), result.getStructuredAppendSequenceNumber(), result.getStructuredAppendParity());
        Object other = result.getOther();
        // Mirrored metadata becomes a MirrorMarker. Any other value, including null, is passed
        // through unchanged in other.
        if (other instanceof QRCodeDecoderMetaData && ((QRCodeDecoderMetaData) other).isMirrored()) {
            decoded.other = new MirrorMarker(true);
        } else {
            decoded.other = other;
        }
        return decoded;
    }
}
