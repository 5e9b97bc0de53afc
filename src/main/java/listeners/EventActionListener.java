package listeners;

/**
 * Told about the rows of the archived events list: a pending delete was cancelled, an event was
 * deleted for good, or restored to the home list.
 */
public abstract class EventActionListener {
    public final int flags;

    public EventActionListener(int flags) {
        this.flags = flags;
    }

    public abstract void onCancelDelete(int position);

    public abstract void onRemoved(int position);

    public abstract void onRestored(int position);
}
