/*
 * Serves two uses that share the same fields. Built from text, it draws a QR code: toBitmap
 * encodes source into a size by size matrix and paints set modules in foreground and the rest in
 * state. Built from a root node, it matches code points against a tree of nodes: appendCodePoint
 * moves current to a child, counts steps in size, and on a finished match stores the node in hint
 * and calls reset, which returns current to source. type 1 uses SequenceNode nodes and any other
 * type CompatSequenceNode. In matching mode foreground holds the last code point, and codepoints
 * holds an optional int array searched by binary search.
 */
package qrcode;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import encoding.MatrixEncoder;

import glyph.SequenceNode;

import glyphcompat.CompatSequenceNode;

import glyphtable.GlyphItem;

import glyphtablecompat.CompatGlyphItem;

import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public final class QrCodeImage {
    /**
     * Selects the node class in matching mode; the text constructor sets 0.
     */
    public final int type;
    // In QR mode: state is the background colour, foreground the module colour, size the bitmap edge length.
    public int state;
    /**
     * In matching mode, the number of nodes entered since the sequence began; reset sets it to 0.
     */
    public int size;
    /**
     * The text in QR mode, or the root node in matching mode, which reset returns current to.
     */
    public Object source;
    public Object current;
    /**
     * In matching mode, the last node at which a sequence completed.
     */
    public Object hint;
    /**
     * In QR mode, whether there is text to encode; in matching mode, the flag passed in, read by
     * isGraphemeBoundary.
     */
    public boolean hasContent;
    /**
     * Holds a BarcodeFormat in QR mode and an int array or null in matching mode.
     */
    public Serializable codepoints;
    public int foreground;

    public QrCodeImage(final String text) {
        // -1 is 0xFFFFFFFF, opaque white in ARGB, and 0xFF000000 below is opaque black.
        type=0; state=-1;
        codepoints = BarcodeFormat.QR_CODE;
        foreground = 0xFF000000; size = 196;
        source=null; current=null; hint=null; hasContent=false;
        // Null or empty text leaves source null, so hasContent is false and toBitmap returns null.
        if (text!=null && text.length()>0){ source=text; current=text; hint="Text"; }
        hasContent=source != null && ((String)source).length() > 0;
    }

    public QrCodeImage(Object obj, boolean state, int[] array, int type) {
        this.type = type;
        // State 1 is idle, with current at the root node.
        this.state=1; source=obj; current=obj; hasContent=state; codepoints=array;
    }

    // Returns 1 when no sequence matches, 2 while a sequence continues, 3 when a sequence is complete.
    public final int appendCodePoint(final int codePoint) {
        // 3 survives only when a match completes. For example, with root child A whose child B has
        // metadata: A gives state 2, size 1, result 2; B gives size 2, result 2; a code point with
        // no child of B gives hint B, a reset and result 3. The code point that ended the match is
        // not tried against the root.
        int result=3;

        switch (type){
            case 1: {
                SequenceNode sub = null;
                SparseArray children = ((SequenceNode)current).children;
                if (children != null) {
                    sub = (SequenceNode) children.get(codePoint);
                }
                // While idle, the first code point must be a direct child of the root, or the call
                // returns 1.
                if (state != 2) {
                    if (sub == null) {
                        result = 1;
                        reset();
                    } else {
                        state = 2;
                        current = sub;
                        size = 1;
                        result = 2;
                    }
                } else if (sub != null) {
                    current = sub;
                    size++;
                    result = 2;
                } else if (codePoint == 65038) {
                    result = 1;
                    reset();
                } else if (codePoint == 65039) {
                    // 65039 (U+FE0F) is accepted without moving current or changing size.
                    result = 2;
                } else if (((SequenceNode)current).metadata != null) {
                    // A match of more than one node always completes; a single-node match
                    // completes only at a grapheme boundary.
                    if (size != 1) {
                        hint = (SequenceNode)current;
                        reset();
                    } else if (isGraphemeBoundary()) {
                        hint = (SequenceNode)current;
                        reset();
                    } else {
                        result = 1;
                        reset();
                    }
                } else {
                    result = 1;
                    reset();
                }
                // Set after the checks, so isGraphemeBoundary above still sees the code point
                // before this one.
                foreground = codePoint;
                break;
            }
            // Mirrors case 1 with CompatSequenceNode nodes.
            default: {
                CompatSequenceNode sub = null;
                SparseArray children = ((CompatSequenceNode)current).children;
                if (children != null) {
                    sub = (CompatSequenceNode) children.get(codePoint);
                }
                if (state != 2) {
                    if (sub == null) {
                        result = 1;
                        reset();
                    } else {
                        state = 2;
                        current = sub;
                        size = 1;
                        result = 2;
                    }
                } else if (sub != null) {
                    current = sub;
                    size++;
                    result = 2;
                } else if (codePoint == 65038) {
                    result = 1;
                    reset();
                } else if (codePoint == 65039) {
                    result = 2;
                } else if (((CompatSequenceNode)current).metadata != null) {
                    if (size != 1) {
                        hint = (CompatSequenceNode)current;
                        reset();
                    } else if (isGraphemeBoundary()) {
                        hint = (CompatSequenceNode)current;
                        reset();
                    } else {
                        result = 1;
                        reset();
                    }
                } else {
                    result = 1;
                    reset();
                }
                foreground = codePoint;
                break;
            }
        }

        return result;
    }

    public final Bitmap toBitmap() {
        if (this.hasContent==false) return null;
        try {
            EncodeHintType hintEnc = null;
            String content = (String) this.source;
            // Any character above 255 adds a CHARACTER_SET hint, and content is reused to hold the
            // charset name "UTF-8". The text itself is still read from source. For example, "café"
            // needs no hint but "日" does.
            for (int i = 0; i < content.length(); i++) {
                char ch = content.charAt(i);
                if (ch > 255) {
                    hintEnc = EncodeHintType.CHARACTER_SET;
                    content = "UTF-8";
                    break;
                }
            }

            Map<EncodeHintType, Object> hints = null;
            if (hintEnc != null) {
                hints = new EnumMap<>(EncodeHintType.class);
                hints.put(hintEnc, content);
            }

            MatrixEncoder qrEncoder = new MatrixEncoder(23);
            // The output size is read back from the matrix below rather than assumed to equal
            // size.
            BitMatrix matrix = qrEncoder.encode((String) this.source, (BarcodeFormat)codepoints, size, size, hints);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];

            boolean set;
            for (int y = 0; y < height; y++) {
                // Row-major layout: pixel (x, y) sits at y * width + x, matching the stride width
                // given to setPixels.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    set = matrix.get(x, y);
                    int color = set ? foreground : state;
                    pixels[offset + x] = color;
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bmp;

        } catch (Exception e) {
            // Any encoding or bitmap failure is logged and ends in a null return, so callers must
            // handle null.
            Log.e("QrCodeImage", "QR bitmap encoding failed", e);
        }
        return null;
    }

    //===================== Utility Methods =====================
    public final boolean hasCompleteSegment() {
        switch (type) {
            case 1:
                // The same test appendCodePoint applies before it stores a node in hint: inside a
                // sequence, at a node with metadata, and either more than one node entered or a
                // grapheme boundary.
                return state == 2 && ((SequenceNode)current).metadata != null && (size > 1 || isGraphemeBoundary());
            default:
                return state == 2 && ((CompatSequenceNode)current).metadata != null && (size > 1 || isGraphemeBoundary());
        }
    }

    public final void reset() {
        // Returns to idle at the root, ready for the first code point of a new sequence.
        state = 1;
        switch (type) {
            case 1:
                current = (SequenceNode) source;
                break;
            default:
                current = (CompatSequenceNode) source;
                break;
        }
        size = 0;
    }

    public final boolean isGraphemeBoundary() {
        boolean flagSet;
        switch (type) {
            case 1: {
                GlyphItem prop = ((SequenceNode)current).metadata.getItem();
                // offset returns 0 when the field is absent, which counts as unset; otherwise a
                // non-zero byte at position plus offset counts as set.
                int o = prop.offset(6);
                flagSet = (o != 0 && prop.buffer.get(o + prop.position) != 0);
                break;
            }
            default: {
                CompatGlyphItem prop = ((CompatSequenceNode)current).metadata.getItem();
                int o = prop.offset(6);
                flagSet = (o != 0 && ((ByteBuffer) prop.buffer).get(o + prop.position) != 0);
                break;
            }
        }
        // True when the flag is set or the last code point was 65039. Otherwise: false without
        // hasContent, true with no array, and otherwise true only if the node's first code point
        // is absent from the array.
        if (!flagSet && foreground != 65039) {
            if (this.hasContent) {
                if (codepoints == (int[]) null) {
                    return true;
                }
                int charIndex = type == 1
                        ? ((SequenceNode)current).metadata.getCodepointAt(0)
                        : ((CompatSequenceNode)current).metadata.getCodepointAt(0);
                return Arrays.binarySearch((int[])codepoints, charIndex) < 0;
            }
            return false;
        } else {
            return true;
        }
    }

}
