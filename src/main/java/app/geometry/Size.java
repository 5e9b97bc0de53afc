/*
 * Immutable width and height pair with value equality: equals and hashCode use only the two ints,
 * so equal sizes hash alike and can serve as map keys.
 */
package app.geometry;

import util.Outlines;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Size) {
                Size size = (Size)other;
                if (this.width == size.width && this.height == size.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: Size(2, 3) hashes to 2 * 31 + 3 = 65; int overflow simply wraps.
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Size(width=").append(this.width).append(", height=");
        return Outlines.appendAndBuild(append, this.height, ")");
    }
}
