/*
 * Lazy whose value is fixed at construction; getValue returns it as is, and toString renders it,
 * printing "null" for a null value.
 */
package app.core;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
