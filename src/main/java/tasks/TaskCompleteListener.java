package tasks;

/**
 * Told of a completed task; the handler is named cancelTask because it stops what the task was
 * waiting for.
 */
public interface TaskCompleteListener {
    void cancelTask(TaskHandle task);
}
