/*
 * Routes the live search fragment's callbacks through one class, with kind choosing the branch. A
 * swipe refresh (kind 3) resets paging and runs LiveRunnable kind 2 on the background executor.
 * That runnable searches with a kind 6 completion, which posts LiveRunnable kind 3 back to the
 * main thread to restore the filter, schedule the progress hide, stop the spinner and clear
 * refreshing. Kinds 1 and 2 observe location and filter changes and restart paging through
 * refreshList(true).
 */
package app.feed.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.e0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.Callback;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.profile.LocationAddress;

import app.progress.j_2;

import viewmodel.EventFilter;

import app.util2.MediaUtils;

import app.util.AppHelper;

/**
 * Callback dispatcher for {@link LiveSearchFragment}; {@code kind} selects
 * the behaviour where it matters.
 *
 * <pre>
 *   0  search completion started from refreshList
 *   1  location observer
 *   2  filter observer
 *   3  swipe-refresh listener
 *   4  adapter count listener
 *   5  adapter position listener
 *   6  search completion started from a background refresh
 * </pre>
 */
public final class LiveCallbacks
        implements Callback,
                    e0_2,
                    j_2,
                    ItemCountListener,
                    PositionListener {

    public final int kind;
    public final LiveSearchFragment fragment;

    public LiveCallbacks(LiveSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // ─── Callback ────────────────────────────────────────────────────

    @Override
    public void onComplete() {
        final LiveSearchFragment f = fragment;
        switch (kind) {
            // A completion started by refreshList does its work on the calling thread and leaves
            // the refreshing flag as it is.
            case 0:
                f.adapter.restoreFilter();
                f.postDelayedRefresh();
                ((SwipeRefreshLayout) f.binding.stats).setRefreshing(false);
                return;
            default:
                // Every kind except 0 lands here, so kind 6 hops to the main thread before
                // touching views.
                MediaUtils.createMainHandler().post(new LiveRunnable(f, 3));
                return;
        }
    }

    // ─── e0_2<T> ──────────────────────────────────────────────────

    @Override
    public void y(Object data) {
        final LiveSearchFragment f = fragment;
        switch (kind) {
            case 1: { // location changed
                LocationAddress location = (LocationAddress) data;
                // refreshList touches the binding, so it runs only while the fragment is attached.
                if (f.isAdded()) f.refreshList(true);
                return;
            }
            default: { // search filter changed
                EventFilter newFilter = (EventFilter) data;
                if (f.isAdded())
                {
                    // Saves the ordinal under "svflt", which performSearch sends as "ft" whenever
                    // filterEnabled is false.
                    AppHelper.putPreference(newFilter.ordinal(), "svflt");
                    f.refreshList(true);
                }
                return;
            }
        }
    }

    // ─── OnAdapterCountListener ─────────────────────────────────────

    @Override
    public void onCountChanged(int count) { // kind unused
        ((RelativeLayout) fragment.binding.sources).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    // ─── OnPositionListener ─────────────────────────────────────────

    @Override
    public void onPositionSelected(int position) {
        final LiveSearchFragment f = fragment;
        EventActivity.openReadOnly(f.adapter.getItem(position).Uid);
    }

    // ─── j_2 (swipe refresh) ────────────────────────────────────────

    @Override
    public void b() {
        final LiveSearchFragment f = fragment;
        // Same reset as refreshList(true); the spinner is already showing from the swipe gesture.
        f.page = 1;
        f.refreshing = true;
        f.offset = 0;
        FrameworkApplication.backgroundExecutor.execute(new LiveRunnable(f, 2));
    }
}
