/*
 * Search filter for HomeEventAdapter that always matches against originalItems and writes the hits
 * into items, so the full list survives any number of searches.
 */
package app.events;

import android.widget.Filter;

import com.galvator.mytreat.ui.home.HomeEventObject;

import java.util.ArrayList;

public final class EventSearchFilter extends Filter {
    public final HomeEventAdapter owner;

    public EventSearchFilter(HomeEventAdapter adapter) {
        super();
        this.owner = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence query) {
        FilterResults results = new FilterResults();
        // The query is trimmed and lower-cased, and Name, Where and Who are lower-cased too: "
        // Pizza " becomes "pizza" and matches a Name of "Pizza Night".
        String searchText = query.toString().trim().toLowerCase();
        ArrayList<HomeEventObject> filtered = new ArrayList<>();
        if (searchText.isEmpty()) {
            // A blank or all-space query gives a copy of every original item.
            filtered = new ArrayList<>(owner.originalItems);
        } else {
            for (HomeEventObject object : owner.originalItems) {
                if (object.Name.toLowerCase().contains(searchText) || object.Where.toLowerCase().contains(searchText) || object.Who.toLowerCase().contains(searchText)) {
                    filtered.add(object);
                }
            }
        }
        results.values = filtered;
        return results;
    }

    @Override
    public final void publishResults(CharSequence query, FilterResults results) {
        // Android's Filter calls this on the UI thread. items is cleared and refilled in place
        // before adapter.d is called.
        owner.items.clear();
        owner.items.addAll((ArrayList) results.values);
        owner.d();
    }
}
