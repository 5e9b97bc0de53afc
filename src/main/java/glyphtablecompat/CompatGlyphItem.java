package glyphtablecompat;

import java.nio.ByteBuffer;

/**
 * The compat library's copy of the emoji metadata table entry (FlatBuffers table); the buffer is
 * held untyped as in that copy.
 */
public class CompatGlyphItem {
    public Object buffer;
    public int position;

    public CompatGlyphItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
