package bytes;

import java.util.logging.Logger;

/**
 * Logger of the byte-stream helpers.
 */
public final class ByteIo {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private ByteIo() {}
}
