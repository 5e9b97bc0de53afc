package glyphcompat;

import android.util.SparseArray;

/**
 * The compat library's emoji sequence tree node.
 */
public class CompatSequenceNode {
    public SparseArray<CompatSequenceNode> children;
    public CompatGlyphMetadata metadata;
}
