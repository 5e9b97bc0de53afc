package scheduling;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import transport.LogEvent;
import transport.PendingEvent;

/**
 * Takes logged events on its executor and keeps them per destination until a backend sends them;
 * no backend is registered in this app, so they are only kept.
 */
public final class EventScheduler {
    public final Executor executor;
    public final List<Object[]> scheduled = new ArrayList<>();

    public EventScheduler() {
        this(Executors.newSingleThreadExecutor());
    }

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }

    public synchronized void schedule(LogEvent destination, PendingEvent event) {
        scheduled.add(new Object[]{destination, event});
    }
}
