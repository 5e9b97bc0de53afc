/*
 * Computes a value on the first getValue call and caches it, with the UNINITIALIZED sentinel
 * marking the empty state. The volatile _value gives a lock-free fast path, so only early readers
 * contend for the lock, which is the object itself. On serialization the object is swapped for an
 * InitializedLazy that holds the computed value.
 */
package app.core;

import java.io.Serializable;

import analytics.AnalyticsLogger;
import app.function.ValueFactory;
import app.heartbeat.Uninitialized;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    public volatile Object _value;
    public final Object lock;
    public ValueFactory initializer;

    public SynchronizedLazyImpl(ValueFactory initializer2) {
        this.initializer = initializer2;
        this._value = Uninitialized.UNINITIALIZED;
        this.lock = this;
    }

    /**
     * Forces initialization, so the serialized form carries the value rather than the factory.
     */
    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        Object _v1 = this._value;
        Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        if (_v1 != uninitialized) {
            return _v1;
        }
        synchronized (this.lock) {
            Object _v2 = this._value;
            // Re-checked under the lock because another thread may have stored the value while
            // this one waited, so the factory runs at most once.
            if (_v2 == uninitialized) {
                ValueFactory factory = this.initializer;
                AnalyticsLogger.checkNotNull(factory);
                _v2 = factory.create();
                this._value = _v2;
                // Dropping the factory lets it be collected once the value exists.
                this.initializer = null;
            }
            _v1 = _v2;
        }
        return _v1;
    }

    @Override
    public final String toString() {
        return (this._value != Uninitialized.UNINITIALIZED ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
