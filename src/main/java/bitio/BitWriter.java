package bitio;

import com.google.zxing.common.BitArray;

/**
 * Appends bit fields, most significant bit first, to a growing bit array (ZXing's BitArray).
 */
public final class BitWriter {
    public final BitArray bits;

    public BitWriter() {
        this(new BitArray());
    }

    public BitWriter(BitArray bits) {
        this.bits = bits;
    }

    public void writeBits(int value, int numBits) {
        bits.appendBits(value, numBits);
    }
}
