/*
 * Reads from an okio source through one buffered wrapper and turns every IOException into an
 * unchecked IllegalStateException, so callers need no throws clause.
 */
package bi;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * A source read through a buffer (okio's BufferedSource); buffer holds the bytes read ahead.
 */
public final class BufferedByteSource {
    public final BufferedSource source;
    public final ReadBuffer buffer;

    public BufferedByteSource(Source source) {
        this.source = Okio.buffer(source);
        // ReadBuffer wraps the same Buffer that the BufferedSource reads ahead into, so bytes
        // taken through it are also gone from the source.
        this.buffer = new ReadBuffer(this.source.buffer());
    }

    /** The bytes already read ahead (okio's Buffer). */
    public static final class ReadBuffer {
        public final Buffer buffer;

        public ReadBuffer(Buffer buffer) {
            this.buffer = buffer;
        }

        /**
         * Reads only what is already buffered and pulls nothing more from the source, so it fails
         * with IllegalStateException when fewer than byteCount bytes are buffered; call require
         * first.
         */
        public byte[] readByteArray(long byteCount) {
            try {
                return buffer.readByteArray(byteCount);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public byte readByte() {
        try {
            return source.readByte();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ImmutableBytes readByteString(long byteCount) {
        try {
            return new ImmutableBytes(source.readByteString(byteCount));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until byteCount bytes are buffered, or fails if the source ends first.
     */
    public void require(long byteCount) {
        try {
            source.require(byteCount);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
