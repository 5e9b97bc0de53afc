package t6;

/**
 * A node of the Huffman decoding tree: an inner node has 256 children (one per next byte); a leaf
 * has the decoded symbol and the number of bits its code used in the last byte.
 */
public final class TreeNode {
    public final Object children;
    public final int symbol;
    public final int terminalBits;

    public TreeNode() {
        this.children = new TreeNode[256];
        this.symbol = 0;
        this.terminalBits = 0;
    }

    public TreeNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        int b = bits & 7;
        this.terminalBits = b == 0 ? 8 : b;
    }
}
