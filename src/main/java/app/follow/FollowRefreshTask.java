/*
 * Runnable with two modes for the follow list refresh: mode 0 starts a fetch through fetchList
 * with a mode 2 FollowActionHandler, and any other mode updates the list and ends the refresh
 * state. FollowActionHandler queues mode 0 on the background executor and posts mode 1 through a
 * handler.
 */
package app.follow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvator.mytreat.ui.follow.FollowActivity;

public final class FollowRefreshTask implements Runnable {
    public final int mode;
    public final FollowActivity activity;

    public FollowRefreshTask(FollowActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int result = FollowActivity.DEFAULT_MODE;
                FollowActivity followActivity = activity;

                followActivity.fetchList(
                        new FollowActionHandler(followActivity, 2));
                return;
            }
            default: {
                FollowActivity followActivity = activity;
                // These steps touch views, so this mode is the one posted through the handler
                // instead of run on the executor.
                followActivity.adapter.d();
                followActivity.hideLoadingDelayed();
                SwipeRefreshLayout swipeRefreshLayout =
                        (SwipeRefreshLayout) followActivity.binding.target;
                swipeRefreshLayout.setRefreshing(false);
                followActivity.isLoading = false;
                return;
            }
        }
    }
}
