/*
 * Drives the follow list's pull-to-refresh cycle together with FollowRefreshTask. onRefresh resets
 * the activity's paging state and runs a mode 0 task on the background executor, which calls
 * fetchList with a mode 2 handler. That handler's onComplete takes the default branch and posts a
 * mode 1 task through a handler, which updates the list and ends the refresh.
 */
package app.follow;

import android.os.Handler;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.follow.FollowActivity;

import callbacks.Callback;
import refresh.RefreshListener;
import app.util2.MediaUtils;

public final class FollowActionHandler implements RefreshListener, Callback {
    public final int mode;
    public final FollowActivity activity;

    public FollowActionHandler(FollowActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        FollowActivity followActivity = activity;
        // These are set before the task is queued, so the background fetch starts from page 1 with
        // offset 0; isLoading stays true until the mode 1 task clears it.
        followActivity.pageNumber = 1;
        followActivity.isLoading = true;
        followActivity.offset = 0;
        FrameworkApplication.backgroundExecutor.execute(
                new FollowRefreshTask(followActivity, 0));
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 1: {
                FollowActivity followActivity = activity;
                followActivity.items.toString();
                return;
            }
            default: {
                int result = FollowActivity.DEFAULT_MODE;
                FollowActivity followActivity = activity;

                Handler handler = MediaUtils.createMainHandler();
                handler.post(
                        new FollowRefreshTask(followActivity, 1));
                return;
            }
        }
    }
}
