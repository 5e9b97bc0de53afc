package app.api;

/**
 * Listener of the feed's event list (the adapter and the feed fragments): items became available
 * (does nothing until a subclass overrides it); an item changed, its checked state or its like
 * (favorite), which callers name onItemChanged or onFavoriteChanged.
 */
public abstract class ApiEndpoints {
    public void onItemsAvailable() {
    }

    public abstract void onItemChanged(int position, boolean checked);

    public void onFavoriteChanged(int position, boolean favorite) {
        onItemChanged(position, favorite);
    }
}
