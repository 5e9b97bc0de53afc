/*
 * Runnable with two roles over a BookmarkFragment: kind 0 starts loadLikes with a FeedListener of
 * kind 4, whose completion posts this task again with kind 1, which ends the refresh.
 */
package app.feed.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedRefreshTask implements Runnable {
    // 0 reloads the likes, any other value finishes the refresh.
    public final int kind;
    public final BookmarkFragment fragment;

    public FeedRefreshTask(BookmarkFragment bookmarkFragment, int i) {
        this.kind = i;
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BookmarkFragment bookmarkFragment = this.fragment;
        switch (i) {
            case 0:
                bookmarkFragment.loadLikes(new FeedListener(bookmarkFragment, 4));
                return;
            default:
                bookmarkFragment.adapter.restoreFilter();
                bookmarkFragment.hideProgressDelayed();
                ((SwipeRefreshLayout) bookmarkFragment.binding.stats).setRefreshing(false);
                // Cleared last, ending the refresh cycle that FeedListener.b started by setting
                // it.
                bookmarkFragment.loading = false;
                return;
        }
    }
}
