package glyph;

import android.util.SparseArray;

/**
 * A node of the emoji sequence tree: children by code point, and the emoji metadata when a
 * sequence ends here.
 */
public class SequenceNode {
    public SparseArray<SequenceNode> children;
    public GlyphMetadata metadata;
}
