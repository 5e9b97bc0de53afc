package transport;

import events.LogConfig;

/**
 * An encoded event payload: the encoding and the bytes.
 */
public final class PayloadBytes {
    public final LogConfig encoding;
    public final byte[] bytes;

    public PayloadBytes(LogConfig encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
