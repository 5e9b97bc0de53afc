package tasks;

/**
 * The exception of a failed task, thrown when its result is asked for.
 */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
