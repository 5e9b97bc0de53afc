package compat;

/**
 * The lock ContextCompat's no-backup directory code takes; the Firebase code merged into
 * CallbackRouter reads it before creating its app-id backup file.
 */
public final class SharedLock {
    public static final Object LOCK = new Object();

    private SharedLock() {
    }
}
