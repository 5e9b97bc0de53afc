package app.feed.ui;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * {@link Runnable} dispatcher for {@link LiveSearchFragment}; {@code kind}
 * selects the task:
 * <pre>
 *   0      progress bar a()
 *   1      progress bar b()
 *   2      search with a completion callback of kind 6
 *   other  update the adapter, schedule the progress update, stop refreshing
 * </pre>
 */
public final class LiveRunnable implements Runnable {

    public final int kind;
    public final LiveSearchFragment fragment;

    public LiveRunnable(LiveSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only the default task clears refreshing. Kind 3 and any unlisted kind take that path.
     */
    @Override
    public void run() {
        final LiveSearchFragment f = fragment;
        switch (kind) {
            case 0: ((ContentLoadingProgressBar) f.binding.helper).hide();        return;
            case 1: ((ContentLoadingProgressBar) f.binding.helper).show();        return;
            // Called from the background executor. The kind 6 callback moves completion back to
            // the main thread.
            case 2: f.performSearch(new LiveCallbacks(f, 6));                 return;
            default:
                f.adapter.restoreFilter();
                f.postDelayedRefresh();
                ((SwipeRefreshLayout) f.binding.stats).setRefreshing(false);
                f.refreshing = false;
                return;
        }
    }
}
