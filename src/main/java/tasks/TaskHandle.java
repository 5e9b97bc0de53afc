package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The pending result of background work: it completes once, with a result, an exception or as
 * canceled. Listeners added before or after completion are called once it has completed, each on
 * its executor. Its state is read and written under lock.
 */
public final class TaskHandle {
    public final Object lock = new Object();
    /**
     * The entries waiting for completion; notifyIfComplete hands the task to each and clears them.
     */
    public final List<Entry> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * One waiting listener, told when the task has completed.
     */
    public interface Entry {
        void onTaskComplete(TaskHandle task);
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /**
     * Completed with a result (not canceled, no exception).
     */
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final boolean hasResult() {
        return isSuccessful();
    }

    /**
     * The result; throws when the task has not completed, was canceled or failed.
     */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        notifyIfComplete();
    }

    public final void setException(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = error;
        }
        notifyIfComplete();
    }

    /**
     * Completes the task as canceled; false when it had already completed.
     */
    public final boolean markCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        notifyIfComplete();
        return true;
    }

    public final TaskHandle addListener(final Executor executor, final CompletionListener listener) {
        return add(task -> executor.execute(() -> listener.onComplete(task)));
    }

    public final TaskHandle addSuccessListener(final Executor executor, final SuccessListener listener) {
        return add(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.result));
            }
        });
    }

    public final TaskHandle addFailureListener(final Executor executor, final FailureListener listener) {
        return add(task -> {
            if (!task.canceled && task.exception != null) {
                executor.execute(() -> listener.onFailure(task.exception));
            }
        });
    }

    /**
     * Hands a completed task to the waiting entries, once each.
     */
    public final void notifyIfComplete() {
        List<Entry> waiting;
        synchronized (lock) {
            if (!complete) {
                return;
            }
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Entry entry : waiting) {
            entry.onTaskComplete(this);
        }
    }

    private TaskHandle add(Entry entry) {
        synchronized (lock) {
            listeners.add(entry);
        }
        notifyIfComplete();
        return this;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
