package sync;

/**
 * A lock object: holders synchronize on it so that only one of them works on what it guards at a
 * time.
 */
public final class SyncLock {
}
