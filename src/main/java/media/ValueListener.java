package media;

/**
 * Receives a value to act on (for example the listener to tell of a failure).
 */
public interface ValueListener {
    void accept(Object input);
}
