/*
 * Represents the single fixed version 1.8.22 as one packed int, which drives ordering, equality
 * and hashing; toString returns the fixed text instead of unpacking it.
 */
package app.core;

import analytics.AnalyticsLogger;
import app.range.IntRange;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int packedVersion;

    public Version() {
        boolean z2 = false;
        // Each component must fit 0..255 so the three 8-bit fields cannot spill into each other: 1
        // << 16 = 65536 and 8 << 8 = 2048, and adding 22 gives 67606.
        if (new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(8) && new IntRange(0, 255).contains(22)) {
            z2 = true;
        }
        if (!z2) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.22".toString());
        }
        // 1.8.22 packed as (major << 16) | (minor << 8) | patch
        this.packedVersion = 67606;
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        AnalyticsLogger.checkNotNullParameter(version, "other");
        // Packed values stay below 2^24, so the subtraction cannot overflow and its sign gives the
        // order.
        return this.packedVersion - version.packedVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version other = null;
        if (obj instanceof Version) {
            other = (Version) obj;
        }
        if (other == null) {
            return false;
        }
        return this.packedVersion == other.packedVersion;
    }

    @Override
    public final int hashCode() {
        return this.packedVersion;
    }

    @Override
    public final String toString() {
        return "1.8.22";
    }
}
