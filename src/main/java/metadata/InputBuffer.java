package metadata;

import java.nio.ByteBuffer;

/**
 * A buffer of encoded metadata waiting to be decoded; a skipped buffer is only decoded for timing.
 */
public class InputBuffer {
    public ByteBuffer data;
    public boolean skipped;

    public boolean isSkipped() {
        return skipped;
    }
}
