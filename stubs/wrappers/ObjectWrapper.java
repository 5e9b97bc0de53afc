// Stand-in for the Google Play services ObjectWrapper, which is not served: wraps and unwraps a
// plain object.
package wrappers;

public final class ObjectWrapper implements WrappedObject {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static WrappedObject wrap(Object value) {
        return new ObjectWrapper(value);
    }

    public static Object unwrap(WrappedObject wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }
}
