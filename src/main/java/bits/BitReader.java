package bits;

/**
 * ZXing's BitSource: reads a byte array a number of bits at a time, most significant bit first.
 * byteOffset is the byte being read, bitOffset the bits of it already read.
 */
public final class BitReader {
    public final int kind;
    public final byte[] bytes;
    public int byteOffset;
    public int bitOffset;

    public BitReader(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    /** The next numBits (1 to 32) bits as an int. */
    public int readBits(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > available()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        if (bitOffset > 0) {
            int bitsLeft = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeft);
            int bitsToNotRead = bitsLeft - toRead;
            int mask = (0xFF >> (8 - toRead)) << bitsToNotRead;
            result = (bytes[byteOffset] & mask) >> bitsToNotRead;
            numBits -= toRead;
            bitOffset += toRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        if (numBits > 0) {
            while (numBits >= 8) {
                result = (result << 8) | (bytes[byteOffset] & 0xFF);
                byteOffset++;
                numBits -= 8;
            }
            if (numBits > 0) {
                int bitsToNotRead = 8 - numBits;
                int mask = (0xFF >> bitsToNotRead) << bitsToNotRead;
                result = (result << numBits) | ((bytes[byteOffset] & mask) >> bitsToNotRead);
                bitOffset += numBits;
            }
        }
        return result;
    }

    /** Bits still to read. */
    public int available() {
        return 8 * (bytes.length - byteOffset) - bitOffset;
    }
}
