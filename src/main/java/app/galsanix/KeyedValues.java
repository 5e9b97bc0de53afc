/*
 * Value carrier whose identity is its key alone. It builds two Coordinates, from base and from
 * second, each paired with unit as a float, and keeps the values array as passed.
 */
package app.galsanix;

import geometry.Coordinate;

public final class KeyedValues {
    public final int key;
    public final Coordinate[] entries;
    public final int[] values;

    public KeyedValues(int key,
            int base,
            int second,
            int unit,
            int[] values) {
        this.key = key;
        this.values = values;
        this.entries = new Coordinate[]{
                new Coordinate(base, (float) unit),
                new Coordinate(second, (float) unit)
        };
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash use only key, so instances with the same key but different entries or
        // values count as duplicates in hash sets.
        if (!(o instanceof KeyedValues)) return false;
        KeyedValues keyed = (KeyedValues) o;
        return key == keyed.key;
    }

    @Override
    public final int hashCode() {
        return key;
    }
}
