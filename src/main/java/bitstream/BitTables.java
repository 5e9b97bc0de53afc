/*
 * Mode-switch tables for an Aztec-style text encoder. Each table is indexed by current mode and
 * target mode. COSTS packs the bit length of a latch sequence into the high 16 bits and its code
 * bits into the low 16. CODES gives a one-character shift code, or -1 where there is none. Both
 * are read-only after class initialisation and are shared by every caller.
 */
package bitstream;

import java.util.Arrays;

/**
 * The Aztec encoder's mode tables (as in ZXing's HighLevelEncoder). Modes: 0 upper, 1 lower,
 * 2 digit, 3 mixed, 4 punct. COSTS[from][to] is the latch sequence, (bit count << 16) | code.
 * CODES[from][to] is the shift code, -1 where no shift exists.
 */
public final class BitTables {
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * COSTS[0][1] is 5 bits with code 28. COSTS[0][4] is 10 bits: code 29 followed by code 30,
     * each 5 bits wide. The digit row spends 4 bits per step, so COSTS[2][4] is 4 + 5 + 5 = 14
     * bits. A cost of 0 on the diagonal means no switch is needed.
     */
    public static final int[][] COSTS = {
            {
                    0,
                    (5 << 16) + 28,
                    (5 << 16) + 30,
                    (5 << 16) + 29,
                    (10 << 16) + (29 << 5) + 30,
            },
            {
                    (9 << 16) + (30 << 4) + 14,
                    0,
                    (5 << 16) + 30,
                    (5 << 16) + 29,
                    (10 << 16) + (29 << 5) + 30,
            },
            {
                    (4 << 16) + 14,
                    (9 << 16) + (14 << 5) + 28,
                    0,
                    (9 << 16) + (14 << 5) + 29,
                    (14 << 16) + (14 << 10) + (29 << 5) + 30,
            },
            {
                    (5 << 16) + 29,
                    (5 << 16) + 28,
                    (10 << 16) + (29 << 5) + 30,
                    0,
                    (5 << 16) + 30,
            },
            {
                    (5 << 16) + 31,
                    (10 << 16) + (31 << 5) + 28,
                    (10 << 16) + (31 << 5) + 30,
                    (10 << 16) + (31 << 5) + 29,
                    0,
            },
    };

    /**
     * A 6 by 6 array, while only five modes are named. The sixth row and column are never
     * assigned, so they stay -1.
     */
    public static final int[][] CODES = new int[6][6];

    static {
        // Every entry is filled with -1 first, so only the six pairs assigned below have a shift.
        // Any other pair means no shift exists.
        for (int[] table : CODES) {
            Arrays.fill(table, -1);
        }
        CODES[0][4] = 0;
        CODES[1][4] = 0;
        CODES[1][0] = 28;
        CODES[3][4] = 0;
        CODES[2][4] = 0;
        CODES[2][0] = 15;
    }
}
