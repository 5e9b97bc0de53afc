/*
 * Wraps okio's ByteString so that byte content can be built from arrays or UTF-8 text, measured,
 * read back as text and compared.
 */
package bi;

import okio.ByteString;

/**
 * An immutable byte sequence (okio's ByteString).
 */
public final class ImmutableBytes {
    public final ByteString bytes;

    public ImmutableBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ImmutableBytes of(byte[] data) {
        return new ImmutableBytes(ByteString.of(data));
    }

    public static ImmutableBytes encodeUtf8(String text) {
        return new ImmutableBytes(ByteString.encodeUtf8(text));
    }

    public int size() {
        return bytes.size();
    }

    public String utf8() {
        return bytes.utf8();
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both depend on the byte content, so two wrappers of the same bytes
        // match as map keys.
        return o instanceof ImmutableBytes && bytes.equals(((ImmutableBytes) o).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
