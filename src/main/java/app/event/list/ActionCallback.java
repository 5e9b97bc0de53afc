package app.event.list;

/**
 * Receives the row position when a row's delete is confirmed or cancelled.
 */
public interface ActionCallback
{
    public abstract void onItemDelete(int position);

    public abstract void onCancelDelete(int position);

    public abstract void onItemEdit(int position);

    /** The row at position was taken out of the list; the adapter keeps it as newItem for undo. */
    public abstract void onItemClick(int position);
}
