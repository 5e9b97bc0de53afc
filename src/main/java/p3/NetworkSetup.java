package p3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The request threads: three workers taking queued requests in their priority order (the queued
 * tasks compare by priority), made once by initialize().
 */
public final class NetworkSetup {
    public static ExecutorService executor;

    private NetworkSetup() {
    }

    public static synchronized void initialize() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>());
        }
    }

    public static synchronized ExecutorService executor() {
        initialize();
        return executor;
    }
}
