/*
 * One class plays several roles for a BookmarkFragment, chosen by kind: empty-state toggle, swipe
 * refresh, load completion and event opening. Completion of kind 0 finishes the refresh at once,
 * while other kinds post a FeedRefreshTask of kind 1 to do the same and clear loading.
 */
package app.feed.ui;

import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.Callback;
import app.util2.MediaUtils;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.event.EventActivity;

import app.progress.j_2;

public final class FeedListener implements Callback, j_2, ItemCountListener, PositionListener {
    // Selects which action finishRefresh performs.
    public final int kind;
    public final BookmarkFragment fragment;

    public FeedListener(BookmarkFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE: the empty state shows only when the count is 0.
     */
    @Override
    public final void onCountChanged(int i) {
        ((RelativeLayout) this.fragment.binding.sources).setVisibility(i == 0 ? 0 : 8);
    }

    @Override
    public final void b() {
        this.fragment.page = 1;
        this.fragment.loading = true;
        this.fragment.offset = 0;
        // The reload runs on the background executor through FeedRefreshTask kind 0, whose
        // completion listener is kind 4.
        FrameworkApplication.backgroundExecutor.execute(new FeedRefreshTask(this.fragment, 0));
    }

    @Override
    public final void onComplete() {
        int i = this.kind;
        BookmarkFragment bookmarkFragment = this.fragment;
        switch (i) {
            case 0:
                bookmarkFragment.adapter.restoreFilter();
                bookmarkFragment.hideProgressDelayed();
                ((SwipeRefreshLayout) bookmarkFragment.binding.stats).setRefreshing(false);
                return;
            default:
                MediaUtils.createMainHandler().post(new FeedRefreshTask(bookmarkFragment, 1));
                return;
        }
    }

    @Override
    public final void onPositionSelected(int i) {
        EventActivity.openReadOnly(this.fragment.adapter.getItem(i).Uid);
    }
}
