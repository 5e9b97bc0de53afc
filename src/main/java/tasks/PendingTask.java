package tasks;

/**
 * A step queued on TaskQueue to run on the main thread once the user is logged in.
 */
public abstract class PendingTask {
    public final int kind;

    public PendingTask(int kind) {
        this.kind = kind;
    }

    public abstract void execute();
}
