/*
 * Checks a square Data Matrix grid's size, looks up its version and copies the data regions into
 * one smaller grid; the version must be set before extractDataRegion runs, because that method
 * reads its sizes. readUtah builds each codeword from eight readModule calls, and every readModule
 * marks its cell in mappingGrid, so after reading, mappingGrid shows every data-region module that
 * was visited. All three fields are set once in the constructor; only mappingGrid changes
 * afterwards, so one reader serves one pass over one symbol.
 */
package datamatrix;

import barcode.BitGrid;
import barcodeerrors.FormatError;
import symbol.SymbolVersion;

/**
 * ZXing's Data Matrix BitMatrixParser: finds the symbol's version from its size, takes out the
 * alignment patterns (bitGrid is the data region alone) and reads modules in the placement order
 * of ISO 16022, noting in mappingGrid which ones were read. CallbackRouter.decodeBits walks it.
 */
public final class GridReader {
    public final SymbolVersion version;
    public final BitGrid bitGrid;
    public final BitGrid mappingGrid;

    public GridReader(BitGrid bits) throws FormatError {
        int dimension = bits.height;
        // Only the height is checked: it must be even and between 8 and 144, so 10 passes, while
        // 11 fails because 11 & 1 is 1. The width is checked only by SymbolVersion.forDimensions.
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0) {
            throw FormatError.getInstance();
        }
        this.version = SymbolVersion.forDimensions(bits.height, bits.width);
        this.bitGrid = extractDataRegion(bits);
        // Has the same width and height as bitGrid, so any (column, row) that is valid for reading
        // is also valid for marking.
        this.mappingGrid = new BitGrid(bitGrid.width, bitGrid.height);
    }

    /** Reads one module, wrapping around the edges as the placement rules say. */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        // A row above the top wraps to the bottom and moves the column by 4 - ((numRows + 4) mod
        // 8). With numRows = 10, (14 & 7) is 6, so row -1 becomes 9 and the column moves 2 to the
        // left. That move can make the column negative, and the next check handles it.
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        // A column left of the edge wraps to the right and moves the row the same way, using
        // numColumns. A row past the bottom then wraps to the top with no column move. A column
        // past the right edge is not wrapped.
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        // Marks the cell before reading it, so a visited module shows in mappingGrid whether it is
        // dark or light; BitGrid takes x (column) first.
        mappingGrid.set(column, row);
        return bitGrid.get(column, row);
    }

    /** Reads the eight modules of the standard "utah" shape whose corner is (row, column). */
    public int readUtah(int row, int column, int numRows, int numColumns) {
        // Each read is shifted left by the ones after it, so the first module, (row - 2, column -
        // 2), ends up as bit 128 and (row, column) as bit 1. With only those two dark, the result
        // is 129.
        int currentByte = 0;
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /** The symbol without its finder and alignment patterns: the data regions side by side. */
    private BitGrid extractDataRegion(BitGrid bits) {
        int symbolSizeRows = version.symbolSizeRows;
        int symbolSizeColumns = version.symbolSizeColumns;
        // Only the height is compared with the version; the width is taken from the version and is
        // not checked here.
        if (bits.height != symbolSizeRows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        int dataRegionSizeRows = version.dataRegionSizeRows;
        int dataRegionSizeColumns = version.dataRegionSizeColumns;
        // These divisions give how many data regions lie along each axis, and the grid built below
        // holds all of them with nothing between.
        int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
        int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;
        int sizeDataRegionRow = numDataRegionsRow * dataRegionSizeRows;
        int sizeDataRegionColumn = numDataRegionsColumn * dataRegionSizeColumns;
        BitGrid withoutAlignment = new BitGrid(sizeDataRegionColumn, sizeDataRegionRow);
        for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; ++dataRegionRow) {
            int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
            for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; ++dataRegionColumn) {
                int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                for (int i = 0; i < dataRegionSizeRows; ++i) {
                    // In the symbol, each region takes its size plus two lines, and its modules
                    // start one line in. With 8-row regions, region row 1 and i = 0 read symbol
                    // row 1 * 10 + 1 = 11 and write row 8.
                    int readRowOffset = dataRegionRow * (dataRegionSizeRows + 2) + 1 + i;
                    int writeRowOffset = dataRegionRowOffset + i;
                    for (int j = 0; j < dataRegionSizeColumns; ++j) {
                        int readColumnOffset = dataRegionColumn * (dataRegionSizeColumns + 2) + 1 + j;
                        // Only dark modules are copied; every other cell of withoutAlignment keeps
                        // the value the new BitGrid gave it.
                        if (bits.get(readColumnOffset, readRowOffset)) {
                            withoutAlignment.set(dataRegionColumnOffset + j, writeRowOffset);
                        }
                    }
                }
            }
        }
        return withoutAlignment;
    }
}
