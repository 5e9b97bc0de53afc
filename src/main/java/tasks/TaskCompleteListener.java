package tasks;

/**
 * Completion listener whose handler is named cancelTask (it stops what the task was waiting
 * for); it is told of every completed task.
 */
public interface TaskCompleteListener extends CompletionListener {
    void cancelTask(TaskHandle task);

    @Override
    default void onComplete(TaskHandle task) {
        cancelTask(task);
    }
}
