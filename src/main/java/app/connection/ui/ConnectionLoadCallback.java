/*
 * Drives ConnectionActivity's reload cycle. onRefresh resets paging and runs a mode 0
 * ConnectionRefreshTask on the background executor, which fetches connections with a mode 3
 * instance of this class. When that fetch completes, onComplete posts a mode 1
 * ConnectionRefreshTask to the handler from MediaUtils.createMainHandler() to update the list and
 * stop the refresh indicator.
 */
package app.connection.ui;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.ui.connections.ConnectionActivity;

import app.progress.ProgressListener;

import app.util2.MediaUtils;

import callbacks.Callback;

public final class ConnectionLoadCallback implements ProgressListener, Callback {
    public final int mode;
    public final ConnectionActivity activity;

    public ConnectionLoadCallback(ConnectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // app.progress.ProgressListener
    public final void onRefresh() {
        ConnectionActivity activity = this.activity;
        // searchVisible is the busy flag EndlessScrollListener checks, so setting it here blocks
        // paging until the mode 1 refresh task clears it.
        activity.pageNumber = 1;
        activity.searchVisible = true;
        activity.offset = 0;
        FrameworkApplication.backgroundExecutor.execute(new ConnectionRefreshTask(activity, 0));
    }

    @Override // callback.Callback
    public final void onComplete() {
        int i = mode;
        ConnectionActivity activity = this.activity;
        switch (i) {
            // Mode 1 only calls toString on the users list and has no other effect.
            case 1:
                activity.users.toString();
                break;
            default: {
                int startPageNumber = ConnectionActivity.INITIAL_MODE;
                activity.getClass();
                MediaUtils.createMainHandler().post(new ConnectionRefreshTask(activity, 1));
                break;
            }
        }
    }
}
