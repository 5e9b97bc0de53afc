/*
 * Immutable holder for three reflective Method references, stored exactly as given, nulls
 * included.
 */
package app.coroutine;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method first;
    public final Method second;
    public final Method third;

    public MethodTriple(Method first, Method second, Method third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
