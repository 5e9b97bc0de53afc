/*
 * One class plays every listener role for a LiveFeedFragment, with kind choosing the branch: 0 and
 * 1 observe location and filter, 2 and 6 receive load completion, 3 handles swipe refresh, and 4
 * and 5 serve as count and position listeners on the adapter. Completion of kind 2 finishes the
 * refresh directly; any other kind posts a LiveFeedRefreshTask of kind 1, which also clears
 * loading.
 */
package app.feed.ui;

import android.widget.RelativeLayout;

import androidx.lifecycle.e0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.Callback;
import app.util.AppHelper;
import app.util2.MediaUtils;
import viewmodel.EventFilter;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.profile.LocationAddress;

import app.progress.j_2;

public final class LiveFeedListener implements e0_2, Callback, j_2, ItemCountListener, PositionListener {
    // Selects which action finishRefresh and y perform.
    public final int kind;
    public final LiveFeedFragment fragment;

    public LiveFeedListener(LiveFeedFragment liveFeedFragment, int i) {
        this.kind = i;
        this.fragment = liveFeedFragment;
    }

    @Override
    public final void onCountChanged(int i) {
        ((RelativeLayout) this.fragment.binding.sources).setVisibility(i == 0 ? 0 : 8);
    }

    @Override
    public final void b() {
        this.fragment.page = 1;
        this.fragment.loading = true;
        this.fragment.offset = 0;
        // The background task reloads with a listener of kind 6, so its completion takes the
        // posted path.
        FrameworkApplication.backgroundExecutor.execute(new LiveFeedRefreshTask(this.fragment, 0));
    }

    @Override
    public final void onComplete() {
        int i = this.kind;
        LiveFeedFragment liveFeedFragment = this.fragment;
        switch (i) {
            case 2:
                liveFeedFragment.adapter.restoreFilter();
                liveFeedFragment.hideProgressDelayed();
                ((SwipeRefreshLayout) liveFeedFragment.binding.stats).setRefreshing(false);
                return;
            default:
                MediaUtils.createMainHandler().post(new LiveFeedRefreshTask(liveFeedFragment, 1));
                return;
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        EventActivity.openReadOnly(this.fragment.adapter.getItem(i).Uid);
    }

    @Override
    public final void y(Object obj) {
        int i = this.kind;
        LiveFeedFragment liveFeedFragment = this.fragment;
        switch (i) {
            case 0:
                LocationAddress locationAddress = (LocationAddress) obj;
                // No reload happens while isAdded is false; the new value is then dropped.
                if (liveFeedFragment.isAdded()) {
                    liveFeedFragment.loadFeed(true);
                }
                return;
            default:
                EventFilter eventFilter = (EventFilter) obj;
                if (liveFeedFragment.isAdded()) {
                    // Stores the ordinal under svflt before reloading; for an ordinal of 2 the
                    // next request sends ft "2".
                    AppHelper.putPreference(eventFilter.ordinal(), "svflt");
                    liveFeedFragment.loadFeed(true);
                }
                return;
        }
    }
}
