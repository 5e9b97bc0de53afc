/*
 * Filters the home event list as the user types in the search field, and does its work only in
 * afterTextChanged. The text is trimmed before it reaches the adapter's filter, and the adapter's
 * picker listener is told of the change first.
 */
package com.galvator.mytreat.ui.home;

import android.text.Editable;
import android.text.TextWatcher;

import picker.EventPickerListener;

public final class HomeSearchWatcher implements TextWatcher {

    public final HomeFragment fragment;

    public HomeSearchWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Surrounding spaces are dropped, so "  cake " filters as "cake" and a field of only
        // spaces filters with an empty string.
        final String searchText = editable.toString().trim();
        EventListAdapter adapter = this.fragment.adapter;
        // Edits that arrive before the fragment has an adapter are ignored rather than queued.
        if (adapter != null) {
            EventPickerListener eventPickerListener = adapter.pickerListener;
            if (eventPickerListener != null) {
                eventPickerListener.onSearchChanged();
            }
            adapter.eventFilter.filter(searchText);
        }
    }

    /**
     * Left empty because all the work waits until the edit is complete.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
