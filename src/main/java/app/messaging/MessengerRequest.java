package app.messaging;

import android.os.Bundle;

import tasks.TaskHandle;

/**
 * One request to Google Play services' messaging service: its id, what it asks (what, data) and
 * the task its answer completes (completion.task).
 */
public final class MessengerRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final Completion completion = new Completion();

    public MessengerRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** Ends the request with its answer. */
    public final void finish(Bundle answer) {
        completion.task.setResult(answer);
    }

    /** Ends the request with a failure. */
    public final void fail(Exception error) {
        completion.task.setException(error);
    }

    /** The task a request's answer completes. */
    public static final class Completion {
        public final TaskHandle task = new TaskHandle();
    }

    @Override
    public final String toString() {
        return "Request { what=" + what + " id=" + id + " }";
    }
}
