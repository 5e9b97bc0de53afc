/*
 * Immutable two-slot tuple with value equality: equals compares both slots through
 * AnalyticsLogger.areEqual, and toString prints them as "(first, second)".
 */
package app.core;

import java.io.Serializable;

import analytics.AnalyticsLogger;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        if (!AnalyticsLogger.areEqual(this.first, other.first) || !AnalyticsLogger.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null slots hash as 0; for example, slot hashes 2 and 5 give 2 * 31 + 5 = 67, so swapping
        // the slots usually changes the hash.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
