package glyph;

import glyphtable.GlyphItem;

/**
 * The metadata of one emoji: its table entry and its code points.
 */
public class GlyphMetadata {
    public final GlyphItem item;
    public final int[] codepoints;

    public GlyphMetadata(GlyphItem item, int[] codepoints) {
        this.item = item;
        this.codepoints = codepoints;
    }

    public GlyphItem getItem() {
        return item;
    }

    public int getCodepointAt(int index) {
        return codepoints[index];
    }
}
