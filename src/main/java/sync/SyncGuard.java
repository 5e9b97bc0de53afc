package sync;

/**
 * Runs event-store work under the store's lock.
 */
public interface SyncGuard {
}
