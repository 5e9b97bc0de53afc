package tasks;

/**
 * Makes the task (or value) that follows a completed task.
 */
public interface TaskFactory {
    Object onTaskResult(TaskHandle task);
}
