/*
 * Recycles WriteLock objects. obtain takes a pooled lock or makes a new one, and offer keeps a
 * returned lock only while fewer than ten are pooled.
 */
package app.cache;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Reuses released write locks (at most 10 kept).
 */
public final class WriteLockPool {
    public static final int MAX_POOL_SIZE = 10;
    public final Queue<WriteLock> pool = new ArrayDeque<>();

    public final WriteLock obtain() {
        WriteLock lock;
        // ArrayDeque is unsynchronized, so each access holds the queue's monitor. A new lock is
        // created after the monitor is released.
        synchronized (pool) {
            lock = pool.poll();
        }
        return lock != null ? lock : new WriteLock();
    }

    public final void offer(WriteLock lock) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) pool.offer(lock);
        }
    }
}
