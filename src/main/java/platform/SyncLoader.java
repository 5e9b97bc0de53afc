package platform;

/**
 * Loads a value synchronously (may throw).
 */
public interface SyncLoader {
    Object load() throws Exception;
}
