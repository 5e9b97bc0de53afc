package p3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import l3.h_2;

/**
 * The request queue: a() runs each queued request on a small pool of its own.
 */
public final class b_2 {
    public static b_2 instance;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized b_2 b() {
        if (instance == null) instance = new b_2();
        return instance;
    }

    public final void a(h_2 task) {
        executor.execute(task);
    }
}
