package tasks;

/**
 * Turns a completed task into the result of the task chained after it (continueWith).
 */
public interface TaskContinuation {
    Object then(TaskHandle task) throws Exception;
}
