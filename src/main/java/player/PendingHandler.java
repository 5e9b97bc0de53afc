package player;

/**
 * Waits for a deferred value to be provided.
 */
public interface PendingHandler {
    void handle(Object provider);
}
