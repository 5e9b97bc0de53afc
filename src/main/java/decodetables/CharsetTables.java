/*
 * Holds lookup arrays indexed by the 0 to 39 values that parseTwoBytes produces. The two basic
 * sets have 40 entries each, one per value; the shift-2 set has 27 and the shift-3 set has 32. The
 * arrays are public and mutable, so a write to any of them changes decoding everywhere.
 */
package decodetables;

/**
 * The character sets of Data Matrix's C40 and Text encodations (ZXing's DecodedBitStreamParser
 * tables), and the split of two codewords into three values.
 */
public final class CharsetTables {
    private CharsetTables() {
    }

    public static final char[] C40_BASIC_CHARS = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    public static final char[] C40_SHIFT2_CHARS = {
            '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.',
            '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
    };

    public static final char[] TEXT_BASIC_CHARS = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };

    /**
     * This is the same array object as C40_SHIFT2_CHARS, not a copy; a change made through either
     * name shows in both.
     */
    public static final char[] TEXT_SHIFT2_CHARS = C40_SHIFT2_CHARS;

    public static final char[] TEXT_SHIFT3_CHARS = {
            '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    /** Two codewords hold three values of 0 to 39: (first * 256 + second - 1) in base 40. */
    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
        // The caller's array must have at least three slots. For example, firstByte 1 and
        // secondByte 0 give 255, which yields 0 (255 / 1600), then 6 (255 / 40) and then 15, so
        // result is [0, 6, 15].
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        // 1600 is 40 * 40, the weight of the first of the three base-40 digits.
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }
}
