package qrcode;

/**
 * A QR code matrix under construction: cells[y][x] holds 0, 1 or -1 (not set yet).
 */
public final class ByteGrid {
    public final int width;
    public final int height;
    public final byte[][] cells;

    public ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.cells = new byte[height][width];
    }
}
