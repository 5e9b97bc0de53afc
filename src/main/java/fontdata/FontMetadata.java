package fontdata;

import java.nio.ByteBuffer;

/**
 * The emoji metadata of a font file: the raw 'Emji' data and the offset of its root table.
 */
public final class FontMetadata {
    public ByteBuffer data;
    public int rootOffset;
}
