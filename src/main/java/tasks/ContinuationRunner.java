package tasks;

import java.util.concurrent.Executor;

import app.data.DispatchRunnable;
import signal.CancelListener;

/**
 * Runs a continuation once its antecedent task completes and completes result with what it gives
 * (DispatchRunnable 6). With returnsTask set the continuation gives a task, and result follows
 * that task instead (DispatchRunnable 7).
 */
public final class ContinuationRunner implements TaskHandle.Entry, SuccessListener, FailureListener, CancelListener {
    public final Executor executor;
    public final TaskContinuation continuation;
    public final TaskHandle result;
    public final boolean returnsTask;

    public ContinuationRunner(Executor executor, TaskContinuation continuation, TaskHandle result, boolean returnsTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
        this.returnsTask = returnsTask;
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
        executor.execute(new DispatchRunnable(task, this, returnsTask ? 7 : 6));
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCancel() {
        result.markCanceled();
    }
}
