/*
 * Position-based delete, cancel and edit events from a guest action row.
 */
package app.event.list;

public interface WhoActionCallback
{
    public abstract void onItemDelete(int position);

    public abstract void onCancelDelete(int position);

    public abstract void onItemEdit(int position);
}
