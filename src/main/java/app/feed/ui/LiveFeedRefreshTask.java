/*
 * Runnable with two roles over a LiveFeedFragment: kind 0 calls loadLiveFeed with a
 * LiveFeedListener of kind 6, whose completion posts this task again with kind 1 to restore the
 * filter, hide the progress bar and stop the refresh spinner.
 */
package app.feed.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LiveFeedRefreshTask implements Runnable {
    // 0 reloads the live feed, any other value finishes the refresh.
    public final int kind;
    public final LiveFeedFragment fragment;

    public LiveFeedRefreshTask(LiveFeedFragment liveFeedFragment, int i) {
        this.kind = i;
        this.fragment = liveFeedFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LiveFeedFragment liveFeedFragment = this.fragment;
        switch (i) {
            case 0:
                liveFeedFragment.loadLiveFeed(new LiveFeedListener(liveFeedFragment, 6));
                return;
            default:
                liveFeedFragment.adapter.restoreFilter();
                liveFeedFragment.hideProgressDelayed();
                ((SwipeRefreshLayout) liveFeedFragment.binding.stats).setRefreshing(false);
                // Cleared last, ending the cycle that LiveFeedListener.b started by setting it.
                liveFeedFragment.loading = false;
                return;
        }
    }
}
