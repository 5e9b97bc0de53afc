package app.heartbeat;

/**
 * Marks a lazy holder whose value has not been made yet.
 */
public enum Uninitialized {
    UNINITIALIZED
}
