package tasks;

import java.util.concurrent.Executor;

import app.data.DispatchRunnable;
import signal.CancelListener;

/**
 * One listener entry of a task, by kind: CANCELED tells a CancelListener when the task was
 * canceled; COMPLETE, FAILURE and SUCCESS call a CompletionListener, FailureListener or
 * SuccessListener (DispatchRunnable 8, 9, 10, reading listener under the target lock); CHAINED
 * runs a TaskTransform (the target) on the result and completes result with the task it gives
 * (DispatchRunnable 11).
 */
public final class TaskCallback implements TaskHandle.Entry, SuccessListener, FailureListener, CancelListener {
    public static final int CANCELED = 0;
    public static final int COMPLETE = 8;
    public static final int FAILURE = 9;
    public static final int SUCCESS = 10;
    public static final int CHAINED = 11;

    public final int kind;
    public final Executor executor;
    public final Object target;
    public Object listener;
    public final TaskHandle result;

    /**
     * Tells listener when the task was canceled.
     */
    public TaskCallback(Executor executor, CancelListener listener) {
        this(CANCELED, executor, new Object(), listener, null);
    }

    public TaskCallback(int kind, Executor executor, Object target, Object listener, TaskHandle result) {
        this.kind = kind;
        this.executor = executor;
        this.target = target;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void onTaskComplete(final TaskHandle task) {
        switch (kind) {
            case CANCELED:
                if (task.canceled) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (target) {
                                if (listener != null) {
                                    ((CancelListener) listener).onCancel();
                                }
                            }
                        }
                    });
                }
                break;
            case FAILURE:
                if (!task.canceled && task.exception != null) {
                    executor.execute(new DispatchRunnable(task, this, FAILURE));
                }
                break;
            case SUCCESS:
                if (task.isSuccessful()) {
                    executor.execute(new DispatchRunnable(task, this, SUCCESS));
                }
                break;
            default:
                executor.execute(new DispatchRunnable(task, this, kind));
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    public void onCanceled() {
        result.markCanceled();
    }

    @Override
    public void onCancel() {
        onCanceled();
    }
}
