package ac;

/**
 * A component container: a(type) gives the instance registered for a type (Firebase components'
 * ComponentContainer).
 */
public interface t_2 {
    Object a(Class type);
}
