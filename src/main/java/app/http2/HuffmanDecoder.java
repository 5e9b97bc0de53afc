/*
 * Builds a 256-way lookup tree once, when the class loads, from OkHttp's code table, which it
 * reads by reflection. Each symbol's code is split into 8-bit steps: full bytes descend through
 * inner nodes, and the last 1 to 8 bits fill every slot whose high bits match with one terminal
 * node holding the symbol and its length. A missing class or field throws IllegalStateException,
 * which fails initialization of INSTANCE.
 */
package app.http2;

import java.lang.reflect.Field;

import t6.TreeNode;

/**
 * The decoding tree of HPACK's Huffman code (RFC 7541, appendix B). The code table is the one
 * OkHttp ships (okhttp3.internal.http2.Huffman), read once.
 */
public final class HuffmanDecoder {
    public static final HuffmanDecoder INSTANCE = new HuffmanDecoder();

    public final TreeNode root = new TreeNode();

    private HuffmanDecoder() {
        try {
            Class<?> huffman = Class.forName("okhttp3.internal.http2.Huffman");
            Field codesField = huffman.getDeclaredField("CODES");
            Field lengthsField = huffman.getDeclaredField("CODE_LENGTHS");
            codesField.setAccessible(true);
            lengthsField.setAccessible(true);
            int[] codes = (int[]) codesField.get(null);
            byte[] lengths = (byte[]) lengthsField.get(null);
            for (int i = 0; i < lengths.length; i++) {
                addCode(i, codes[i], lengths[i]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addCode(int symbol, int code, byte codeLength) {
        TreeNode terminal = new TreeNode(symbol, codeLength);
        TreeNode current = root;
        while (codeLength > 8) {
            codeLength -= 8;
            int i = (code >>> codeLength) & 0xFF;
            TreeNode[] children = (TreeNode[]) current.children;
            if (children[i] == null) {
                children[i] = new TreeNode();
            }
            current = children[i];
        }
        // The remaining bits sit at the high end of a byte, and every low-bit variant maps to the
        // terminal; a 5-bit code gets shift 3 and fills 8 consecutive slots.
        int shift = 8 - codeLength;
        int start = (code << shift) & 0xFF;
        int end = 1 << shift;
        TreeNode[] children = (TreeNode[]) current.children;
        for (int i = start; i < start + end; i++) {
            children[i] = terminal;
        }
    }
}
