package tasks;

/**
 * Turns a successful task's result into the task to follow (onSuccessTask).
 */
public interface TaskTransform {
    TaskHandle then(Object result) throws Exception;
}
