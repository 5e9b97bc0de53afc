package app.api;

/**
 * Listener of the feed's event list (the adapter and the feed fragments): items became available,
 * an item's checked state changed, an item's like (favorite) changed. Each does nothing until a
 * subclass overrides it.
 */
public abstract class ApiEndpoints {
    public void onItemsAvailable() {
    }

    public void onItemChanged(int position, boolean checked) {
    }

    public void onFavoriteChanged(int position, boolean favorite) {
    }
}
