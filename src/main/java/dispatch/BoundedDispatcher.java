package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.data.DispatchRunnable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher that runs at most parallelism tasks at once on its delegate: each worker
 * (DispatchRunnable, default kind) runs queued tasks one after another and hands itself back to
 * the delegate after 16 of them when the delegate asks for dispatching.
 */
public final class BoundedDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> WORKER_COUNT =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");

    public volatile int runningWorkers;
    public final Delegate delegate;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public BoundedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.delegate = new Delegate(dispatcher);
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        while (true) {
            if (!tryReserveWorker()) {
                return;
            }
            Runnable task = queue.poll();
            if (task != null) {
                delegate.dispatch(this, new DispatchRunnable(this, -1, task));
                return;
            }
            WORKER_COUNT.decrementAndGet(this);
            if (queue.isEmpty()) {
                return;
            }
        }
    }

    private boolean tryReserveWorker() {
        while (true) {
            int count = runningWorkers;
            if (count >= parallelism) {
                return false;
            }
            if (WORKER_COUNT.compareAndSet(this, count, count + 1)) {
                return true;
            }
        }
    }

    /**
     * The next queued task, or null after giving this worker's slot back when the queue is empty.
     */
    public Runnable nextTaskOrRelease() {
        Runnable task = queue.poll();
        if (task == null) {
            WORKER_COUNT.decrementAndGet(this);
            task = queue.poll();
            if (task != null) {
                WORKER_COUNT.incrementAndGet(this);
            }
        }
        return task;
    }

    /**
     * The dispatcher the workers run on.
     */
    public static final class Delegate {
        public final CoroutineDispatcher dispatcher;

        public Delegate(CoroutineDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public boolean needsDispatch() {
            return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
        }

        public void dispatch(CoroutineContext context, Runnable block) {
            dispatcher.dispatch(context, block);
        }
    }
}
