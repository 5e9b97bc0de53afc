package concurrent;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that arrives later: set once with a value or an error; callbacks registered before or
 * after are told (with the value, or null and the error).
 */
public class AsyncResult {
    public interface Callback {
        void onResult(Object value, Throwable error);
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public synchronized boolean isDone() {
        return done;
    }

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setError(Throwable error) {
        return complete(null, error);
    }

    private boolean complete(Object value, Throwable error) {
        List<Callback> toCall;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.error = error;
            toCall = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback callback : toCall) {
            callback.onResult(value, error);
        }
        return true;
    }

    public void addCallback(Callback callback) {
        synchronized (this) {
            if (!done) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onResult(value, error);
    }
}
