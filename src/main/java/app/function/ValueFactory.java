package app.function;

/**
 * Makes the value of a lazy holder when it is first asked for.
 */
public interface ValueFactory {
    Object create();
}
