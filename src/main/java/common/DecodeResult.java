package common;

import java.util.List;

/**
 * What decoding a QR code's bits gave: text, bytes, byte segments, error correction level, the
 * structured-append sequence and parity (-1 when absent) and other data (a qrdata.MirrorMarker
 * when the code was read mirrored).
 */
public final class DecodeResult {
    public final byte[] bytes;
    public final String text;
    public final List<byte[]> segments;
    public final String ecLevel;
    public final int sequence;
    public final int parity;
    public Object other;

    public DecodeResult(byte[] bytes, String text, List<byte[]> segments, String ecLevel, int sequence, int parity) {
        this.bytes = bytes;
        this.text = text;
        this.segments = segments;
        this.ecLevel = ecLevel;
        this.sequence = sequence;
        this.parity = parity;
    }
}
