/*
 * Wraps a Throwable as a value: two Failure objects are equal when their exceptions compare equal
 * through AnalyticsLogger.areEqual, and hashCode and toString defer to the wrapped exception.
 */
package app.core;

import java.io.Serializable;

import analytics.AnalyticsLogger;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        AnalyticsLogger.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && AnalyticsLogger.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
