package tasks;

/**
 * Told the exception of a failed task.
 */
public interface ErrorListener {
    void onFailure(Exception exception);
}
