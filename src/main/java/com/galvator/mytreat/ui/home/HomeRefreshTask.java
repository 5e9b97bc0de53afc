/*
 * Refreshes the home list in two steps chosen by the action code. Codes 0, 1 and 2 call loadEvents
 * on the fragment and then post a second HomeRefreshTask to a main-thread handler: 0 leads to 3, 2
 * to 4, and 1 to the default branch. Each second step re-sorts the adapter and copies its events
 * into originalEvents, so later filtering starts from the full list. Then 3 reports the count and
 * toggles the empty view, 4 applies the today filter, and the default reapplies the current tab's
 * filter and stops the refresh indicator.
 */
package com.galvator.mytreat.ui.home;

import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.util2.MediaUtils;

import ui.selection.EventFilter;

public final class HomeRefreshTask implements Runnable {

    public final int action;
    public final HomeFragment fragment;

    @Override
    public final void run() {
        int action=this.action;
        // Visibility for the RelativeLayout in binding.d: 8 (View.GONE) by default, switched to 0
        // (View.VISIBLE) only when the adapter holds no events.
        int i = 8;
        HomeFragment fragment=this.fragment;
        switch(action) {
            case 1:
            {
                int i2=HomeFragment.NO_REQUEST_CODE;
                fragment.loadEvents();
                // The follow-up touches the adapter and views, so it is posted to the main thread;
                // code 5 has no case of its own and lands in default.
                MediaUtils.createMainHandler().post(new HomeRefreshTask(fragment,5));
                return;
            }
            case 3:
            {
                fragment.adapter.resort();
                EventListAdapter adapter=fragment.adapter;
                adapter.d();
                // When the listener is set it receives the count after sorting; with no listener
                // the count is not reported.
                HomeResultListener eventCountListener2=adapter.actionListener;
                if (eventCountListener2!=null) {
                    eventCountListener2.setLoading(adapter.getEventCount());
                }
                EventListAdapter adapter2=fragment.adapter;
                ArrayList arrayList=adapter2.originalEvents;
                arrayList.clear();
                arrayList.addAll(adapter2.events);
                // With 0 events i becomes 0 and the empty view is shown; with 5 events it stays 8
                // and the view is hidden.
                if (fragment.adapter.getEventCount() <= 0) {
                    i = 0;
                }
                ((RelativeLayout) fragment.binding.d).setVisibility(i);
                return;
            }
            case 2:
            {
                int i3=HomeFragment.NO_REQUEST_CODE;
                fragment.loadEvents();
                MediaUtils.createMainHandler().post(new HomeRefreshTask(fragment,4));
                return;
            }
            case 0:
            {
                int i4=HomeFragment.NO_REQUEST_CODE;
                fragment.loadEvents();
                MediaUtils.createMainHandler().post(new HomeRefreshTask(fragment,3));
                return;
            }
            case 4:
            {
                EventListAdapter adapter3=fragment.adapter;
                // Unlike the other second steps, this one checks for a missing adapter and then
                // does nothing.
                if (adapter3!=null) {
                    adapter3.resort();
                    // The filter reads originalEvents, so it is filled before the filter runs.
                    EventListAdapter adapter4=fragment.adapter;
                    ArrayList arrayList2=adapter4.originalEvents;
                    arrayList2.clear();
                    arrayList2.addAll(adapter4.events);
                    fragment.adapter.eventFilter.filter("=today()");
                    if (fragment.adapter.getEventCount() <= 0) {
                        i = 0;
                    }
                    ((RelativeLayout) fragment.binding.d).setVisibility(i);
                    return;
                }
                return;
            }
            default:
            {
                fragment.adapter.resort();
                EventListAdapter adapter5=fragment.adapter;
                ArrayList arrayList3=adapter5.originalEvents;
                arrayList3.clear();
                arrayList3.addAll(adapter5.events);
                EventFilter tab=fragment.currentTab;
                // Only the four known tabs reapply a filter; any other value leaves the list as
                // re-sorted.
                if (tab==EventFilter.TODAY) {
                    fragment.filterToday();
                } else if (tab==EventFilter.FUTURE) {
                    fragment.filterFuture();
                } else if (tab==EventFilter.FAVORITE) {
                    fragment.filterFavorites();
                } else if (tab==EventFilter.ALL) {
                    fragment.filterAll();
                }
                ((SwipeRefreshLayout) fragment.binding.k).setRefreshing(false);
                return;
            }
        }
    }

    public HomeRefreshTask(HomeFragment fragment2, int action2) {
        this.action = action2;
        this.fragment = fragment2;
    }
}
