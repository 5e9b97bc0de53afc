/*
 * Keeps one entry per Data Matrix symbol size in a static table and finds entries by measured
 * dimensions. Each entry's total codeword count is computed once in the constructor from its
 * blocks value. VERSIONS lists entries in version order, so VERSIONS[n - 1] has versionNumber n;
 * forDimensions compares sizes, not numbers.
 */
package symbol;

import com.facebook.d0_2;
import com.google.android.gms.internal.ads.qo0;

import barcodeerrors.FormatError;

/**
 * ZXing's Data Matrix Version: the symbol sizes of ISO 16022 (square and rectangular, and the
 * DMRE sizes 31 to 48), their data regions and error correction blocks. Numbers as in ZXing 3.5.
 */
public final class SymbolVersion {
    public final int versionNumber;
    public final int symbolSizeRows;
    public final int symbolSizeColumns;
    /**
     * Each data region is surrounded by one module of pattern on every side, so a symbol side is a
     * whole number of regions each 2 larger. For example, 32x32 with 14x14 regions is 2 x (14 + 2)
     * each way, and 8x18 with 6x16 regions is a single region of 8x18.
     */
    public final int dataRegionSizeRows;
    public final int dataRegionSizeColumns;
    public final qo0 blocks;
    public final int totalCodewords;

    public SymbolVersion(int versionNumber, int symbolSizeRows, int symbolSizeColumns,
                         int dataRegionSizeRows, int dataRegionSizeColumns, qo0 blocks) {
        this.versionNumber = versionNumber;
        this.symbolSizeRows = symbolSizeRows;
        this.symbolSizeColumns = symbolSizeColumns;
        this.dataRegionSizeRows = dataRegionSizeRows;
        this.dataRegionSizeColumns = dataRegionSizeColumns;
        this.blocks = blocks;
        int total = 0;
        // totalCodewords is worked out only here and never refreshed, so it reflects blocks as
        // passed to the constructor.
        for (d0_2 block : (d0_2[]) blocks.L) {
            total += block.a() * (block.b() + blocks.K);
        }
        this.totalCodewords = total;
    }

    /**
     * Shorthand for entries with a single block group. Version 24 is written out in full because
     * its blocks value has two groups.
     */
    private static SymbolVersion v(int number, int rows, int columns, int regionRows, int regionColumns,
                                   int ecCodewords, int count, int dataCodewords) {
        return new SymbolVersion(number, rows, columns, regionRows, regionColumns,
                new qo0(ecCodewords, new d0_2(count, dataCodewords)));
    }

    /**
     * Every size in the table is even, and no two entries share the same rows and columns, so a
     * lookup can match at most one entry.
     */
    public static final SymbolVersion[] VERSIONS = {
            v(1, 10, 10, 8, 8, 5, 1, 3),
            v(2, 12, 12, 10, 10, 7, 1, 5),
            v(3, 14, 14, 12, 12, 10, 1, 8),
            v(4, 16, 16, 14, 14, 12, 1, 12),
            v(5, 18, 18, 16, 16, 14, 1, 18),
            v(6, 20, 20, 18, 18, 18, 1, 22),
            v(7, 22, 22, 20, 20, 20, 1, 30),
            v(8, 24, 24, 22, 22, 24, 1, 36),
            v(9, 26, 26, 24, 24, 28, 1, 44),
            v(10, 32, 32, 14, 14, 36, 1, 62),
            v(11, 36, 36, 16, 16, 42, 1, 86),
            v(12, 40, 40, 18, 18, 48, 1, 114),
            v(13, 44, 44, 20, 20, 56, 1, 144),
            v(14, 48, 48, 22, 22, 68, 1, 174),
            v(15, 52, 52, 24, 24, 42, 2, 102),
            v(16, 64, 64, 14, 14, 56, 2, 140),
            v(17, 72, 72, 16, 16, 36, 4, 92),
            v(18, 80, 80, 18, 18, 48, 4, 114),
            v(19, 88, 88, 20, 20, 56, 4, 144),
            v(20, 96, 96, 22, 22, 68, 4, 174),
            v(21, 104, 104, 24, 24, 56, 6, 136),
            v(22, 120, 120, 18, 18, 68, 6, 175),
            v(23, 132, 132, 20, 20, 62, 8, 163),
            new SymbolVersion(24, 144, 144, 22, 22, new qo0(62, new d0_2(8, 156), new d0_2(2, 155))),
            v(25, 8, 18, 6, 16, 7, 1, 5),
            v(26, 8, 32, 6, 14, 11, 1, 10),
            v(27, 12, 26, 10, 24, 14, 1, 16),
            v(28, 12, 36, 10, 16, 18, 1, 22),
            v(29, 16, 36, 14, 16, 24, 1, 32),
            v(30, 16, 48, 14, 22, 28, 1, 49),
            v(31, 8, 48, 6, 22, 15, 1, 18),
            v(32, 8, 64, 6, 14, 18, 1, 24),
            v(33, 8, 80, 6, 18, 22, 1, 32),
            v(34, 8, 96, 6, 22, 28, 1, 38),
            v(35, 8, 120, 6, 18, 32, 1, 49),
            v(36, 8, 144, 6, 22, 36, 1, 63),
            v(37, 12, 64, 10, 14, 27, 1, 43),
            v(38, 12, 88, 10, 20, 36, 1, 64),
            v(39, 16, 64, 14, 14, 36, 1, 62),
            v(40, 20, 36, 18, 16, 28, 1, 44),
            v(41, 20, 44, 18, 20, 34, 1, 56),
            v(42, 20, 64, 18, 14, 42, 1, 84),
            v(43, 22, 48, 20, 22, 38, 1, 72),
            v(44, 24, 48, 22, 22, 41, 1, 80),
            v(45, 24, 64, 22, 14, 46, 1, 108),
            v(46, 26, 40, 24, 18, 38, 1, 70),
            v(47, 26, 48, 24, 22, 42, 1, 90),
            v(48, 26, 64, 24, 14, 50, 1, 118),
    };

    /** The version of a symbol numRows x numColumns modules big; both must be even. */
    public static SymbolVersion forDimensions(int numRows, int numColumns) throws FormatError {
        // The low bit tests for oddness, so 11x11 fails here at once. Since every table size is
        // even, the loop below would reject it anyway, which makes this only an early exit.
        if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
            throw FormatError.getInstance();
        }
        for (SymbolVersion version : VERSIONS) {
            if (version.symbolSizeRows == numRows && version.symbolSizeColumns == numColumns) {
                return version;
            }
        }
        // Even sizes that have no entry, such as 30x30, end here with the same error as odd ones.
        throw FormatError.getInstance();
    }

    @Override
    public String toString() {
        // Prints only the number; for example, the 8x18 entry prints 25.
        return String.valueOf(versionNumber);
    }
}
