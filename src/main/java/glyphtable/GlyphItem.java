package glyphtable;

import java.nio.ByteBuffer;

/**
 * One glyph entry of the emoji metadata table (a FlatBuffers table): its position in the buffer
 * and the lookup of a field's offset through the table's vtable.
 */
public class GlyphItem {
    public ByteBuffer buffer;
    public int position;

    public GlyphItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of the field at vtableOffset from the table start, 0 when the field is absent. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
