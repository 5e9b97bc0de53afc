/*
 * One listener class serves four owners: kind picks the role and target is cast to the matching
 * adapter or fragment type, so a kind paired with the wrong target throws ClassCastException.
 * Item-availability calls hide the owning fragment's sources layout, and item-change calls either
 * refresh and forward an adapter row or drop an unchecked bookmark.
 */
package app.feed.ui;

import android.widget.RelativeLayout;

import app.api.ApiEndpoints;

public final class AdapterEventListener extends ApiEndpoints {
    // Owner kind: 0 adapter, 1 bookmarks, 2 live feed, otherwise live search.
    public final int kind;
    public final Object target;

    public AdapterEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Value 8 is View.GONE; kinds 1, 2 and any other value hide the layout, while kind 0 does
     * nothing.
     */
    @Override
    public final void onItemsAvailable() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                break;
            case 1:
                ((RelativeLayout) ((BookmarkFragment) obj).binding.sources).setVisibility(8);
                break;
            case 2:
                ((RelativeLayout) ((LiveFeedFragment) obj).binding.sources).setVisibility(8);
                return;
            default:
                ((RelativeLayout) ((LiveSearchFragment) obj).binding.sources).setVisibility(8);
                return;
        }
    }

    @Override
    public final void onItemChanged(int position, boolean checked) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                EventListAdapter eventListAdapter = (EventListAdapter) obj;
                eventListAdapter.e(position);
                // The row is refreshed with e and re-filtered with code 2 before the change is
                // forwarded to the adapter's own endpoints, when one is set.
                eventListAdapter.updateFiltered(eventListAdapter.getItem(position), 2);
                ApiEndpoints eventListener = eventListAdapter.endpoints;
                if (eventListener != null) {
                    eventListener.onItemChanged(position, checked);
                }
                return;
            }
            case 1:
                // An unchecked bookmark is removed from the list.
                if (!checked) {
                    EventListAdapter eventListAdapter = ((BookmarkFragment) obj).adapter;
                    // getItem must run before remove, because afterwards the same position points
                    // at the next item; g is then told the position that was removed.
                    eventListAdapter.updateFiltered(eventListAdapter.getItem(position), -1);
                    eventListAdapter.items.remove(position);
                    eventListAdapter.g(position);
                    ItemCountListener itemCountListener = eventListAdapter.countListener;
                    if (itemCountListener != null) {
                        itemCountListener.onCountChanged(eventListAdapter.getEventCount());
                    }
                }
                return;
            default:
                return;
        }
    }
}
