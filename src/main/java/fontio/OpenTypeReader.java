package fontio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads big-endian OpenType values from a stream. buffer holds the bytes of the last fill;
 * position counts every byte consumed so far.
 */
public final class OpenTypeReader {
    public final ByteBuffer buffer;
    public final byte[] bytes = new byte[4];
    public final InputStream inputStream;
    public long position = 0;

    public OpenTypeReader(InputStream inputStream) {
        this.inputStream = inputStream;
        this.buffer = ByteBuffer.wrap(bytes);
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Reads exactly count bytes (at most 4) into the buffer.
     */
    public void fill(int count) throws IOException {
        if (inputStream.read(bytes, 0, count) != count) {
            throw new IOException("read failed");
        }
        position += count;
    }

    public void skip(int count) throws IOException {
        while (count > 0) {
            int skipped = (int) inputStream.skip(count);
            if (skipped < 1) {
                throw new IOException("Skip didn't move at least 1 byte forward");
            }
            count -= skipped;
            position += skipped;
        }
    }

    public long readUnsignedInt() throws IOException {
        buffer.position(0);
        fill(4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
