/*
 * Holds one header pair and computes its table-entry size once, at construction, so size stays
 * fixed for the instance; equality and hashing use only name and value, never size.
 */
package app.http2;

import bi.ImmutableBytes;

/**
 * One HTTP/2 header: name, value, and its HPACK table size (32 + name + value bytes).
 */
public final class Header {
    public final ImmutableBytes name;
    public final ImmutableBytes value;
    public final int size;

    public Header(ImmutableBytes name, ImmutableBytes value) {
        this.name = name;
        this.value = value;
        this.size = name.size() + 32 + value.size();
    }

    public Header(String name, String value) {
        this(ImmutableBytes.encodeUtf8(name), ImmutableBytes.encodeUtf8(value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Header && name.equals(((Header) o).name) && value.equals(((Header) o).value);
    }

    @Override
    public int hashCode() {
        // This is the value a hash seeded with 17 gives when it multiplies by 31 and adds name,
        // then value, which keeps it consistent with equals.
        return 31 * (527 + name.hashCode()) + value.hashCode();
    }

    @Override
    public String toString() {
        return name.utf8() + ": " + value.utf8();
    }
}
