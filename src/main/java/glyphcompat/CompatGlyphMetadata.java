package glyphcompat;

import glyphtablecompat.CompatGlyphItem;

/**
 * The compat library's emoji metadata: its table entry and its code points.
 */
public class CompatGlyphMetadata {
    public final CompatGlyphItem item;
    public final int[] codepoints;

    public CompatGlyphMetadata(CompatGlyphItem item, int[] codepoints) {
        this.item = item;
        this.codepoints = codepoints;
    }

    public CompatGlyphItem getItem() {
        return item;
    }

    public int getCodepointAt(int index) {
        return codepoints[index];
    }
}
