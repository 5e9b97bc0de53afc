package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The write lock of one disk-cache key and how many writers hold or wait for it.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int holdCount;
}
