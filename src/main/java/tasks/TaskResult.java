package tasks;

/**
 * Completes a task with a result or an error (a TaskCompletionSource).
 */
public final class TaskResult {
    public final TaskHandle task = new TaskHandle();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setError(Exception error) {
        task.setException(error);
    }
}
