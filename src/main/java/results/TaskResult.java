package results;

/**
 * What the event editor reports to the home list: whether a save or delete succeeded and, when
 * one row is concerned, its position (-1 reloads the whole list).
 */
public final class TaskResult {
    public final boolean success;
    public final int position;

    public TaskResult(boolean success, int position) {
        this.success = success;
        this.position = position;
    }
}
