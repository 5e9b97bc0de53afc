package bits;

/**
 * What decoding a MaxiCode's bits gave: text, raw bytes and error correction level.
 */
public final class DecodeOutcome {
    public final String text;
    public final byte[] rawBytes;
    public final String ecLevel;

    public DecodeOutcome(String text, byte[] rawBytes, String ecLevel) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.ecLevel = ecLevel;
    }
}
