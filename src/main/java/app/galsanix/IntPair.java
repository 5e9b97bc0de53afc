/*
 * Immutable row and column pair with value equality, usable as a hash key.
 */
package app.galsanix;

public class IntPair {
    public final int row;
    public final int column;

    public IntPair(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) return false;
        IntPair pair = (IntPair) o;
        return row == pair.row && column == pair.column;
    }

    @Override
    public final int hashCode() {
        int rowHash = row;
        int columnHash = column;
        // XOR of the two fields, so (3, 5) hashes to 6. (5, 3) hashes the same but stays unequal
        // to it.
        return rowHash ^ columnHash;
    }

    @Override
    public final String toString() {
        // (3, 5) prints as 3(5).
        return row + "(" + column + ")";
    }
}
