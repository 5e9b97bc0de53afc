/*
 * Filters the home event list by matching the adapter's originalEvents against a query and
 * publishing the result into the adapter's events. Three exact queries select special sets:
 * "=today()", "=future()" and "=like()". Any other query is a case-insensitive substring search
 * over Name, Where and Who. performFiltering builds a new list without touching the shown one, and
 * publishResults replaces the shown list and notifies the result and picker listeners.
 */
package com.galvator.mytreat.ui.home;

import android.widget.Filter;

import com.galvator.mytreat.R;

import java.util.ArrayList;

import app.util2.MediaUtils;

import org.joda.time.DateTime;

import picker.EventPickerListener;

public final class HomeEventFilter extends Filter {
    public final EventListAdapter adapter;

    public HomeEventFilter(EventListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList<HomeEventObject> filtered = new ArrayList<>();
        // The query is trimmed and lower-cased, so " =Today() " still selects the today set.
        final String searchText = constraint.toString().trim().toLowerCase();
        final boolean showToday = "=today()".equals(searchText);
        final boolean showFuture = "=future()".equals(searchText);
        final boolean showLikes = "=like()".equals(searchText);
        // An empty query copies all original events into a fresh list.
        if (searchText.isEmpty()) {
            filtered = new ArrayList<>(adapter.originalEvents);
        } else {
            for (final HomeEventObject e: (ArrayList<HomeEventObject>) adapter.originalEvents) {
                // "=future()" keeps events that start after now. "=today()" keeps events whose
                // formatted date contains the localized today word, or that are ongoing now.
                // "=like()" keeps events marked Favorite.
                final boolean matches = showFuture ? e.DateLong > new DateTime().getMillis()
                                                   : showToday ? (e.formatDate().toLowerCase().contains(MediaUtils.getAppString(R.string.today)
                                                               .toLowerCase()) || e.isOngoing())
                                                               : showLikes ? e.Favorite
                                                               : e.Name.toLowerCase().contains(searchText)
                                                                 || e.Where.toLowerCase().contains(searchText)
                                                                 || e.Who.toLowerCase().contains(searchText);
                if (matches) {
                    filtered.add(e);
                }
            }
        }
        // Only the two date queries are sorted, through sortByDate with false. Likes and text
        // matches keep the order of originalEvents.
        filterResults.values = (showFuture || showToday) ? EventListAdapter.sortByDate(filtered, false) : filtered;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        final EventListAdapter a = adapter;
        a.events.clear();
        // If the values are null or not a list, the exception is caught and printed. events then
        // stays empty, and the list is still refreshed and reported.
        try {
            a.events.addAll((ArrayList) results.values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        a.notifyDataSetChanged();
        HomeResultListener listener = a.resultListener;
        if (listener != null) {
            listener.setLoading(a.getEventCount());
        }
        EventPickerListener api = a.pickerListener;
        if (api != null) {
            api.onChanged();
        }
    }
}
