package state;

/**
 * How a download ended: done (the file is saved) or failed with a message.
 */
public final class LoadState {
    public final boolean done;
    public final String message;

    public LoadState(boolean done, String message) {
        this.done = done;
        this.message = message;
    }
}
