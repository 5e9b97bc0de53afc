package common;

import types.ClassToken;

/**
 * A ClassToken backed by a Java class.
 */
public final class ClassRef implements ClassToken {
    private final Class javaClass;

    public ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    public Class getJavaClass() {
        return javaClass;
    }
}
