/*
 * Runs one of two steps of a connection reload. Mode 0 starts fetchConnections with a mode 3
 * ConnectionLoadCallback, whose onComplete later posts mode 1 of this task. Mode 1 calls d() on
 * userAdapter and showProgressDelayed, stops the swipe refresh indicator and clears searchVisible
 * so that scrolling can request further pages again.
 */
package app.connection.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvator.mytreat.ui.connections.ConnectionActivity;

public final class ConnectionRefreshTask implements Runnable {
    public final int mode;
    public final ConnectionActivity activity;

    public ConnectionRefreshTask(ConnectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = mode;
        ConnectionActivity activity = this.activity;
        switch (i) {
            case 0: {
                int startPageNumber = ConnectionActivity.INITIAL_MODE;
                activity.getClass();
                activity.fetchConnections(new ConnectionLoadCallback(activity, 3));
                break;
            }
            default: {
                activity.userAdapter.d();
                activity.showProgressDelayed();
                ((SwipeRefreshLayout) (activity.binding.swipeToRefresh)).setRefreshing(false);
                activity.searchVisible = false;
                break;
            }
        }
    }
}
