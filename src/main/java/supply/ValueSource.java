package supply;

/**
 * Gives a value when asked (a Provider).
 */
public interface ValueSource {
    Object get();
}
