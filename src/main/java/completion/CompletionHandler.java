package completion;

/**
 * Told when a task is done, with its result; it passes the result on to its listener, if any.
 */
public class CompletionHandler {
    public final Object listener;
    public Object result;

    public CompletionHandler(Object listener) {
        this.listener = listener;
    }

    public void complete(Object result) {
        this.result = result;
        if (listener instanceof callbacks.ResultCallback) {
            ((callbacks.ResultCallback) listener).onResult(result);
        }
    }
}
