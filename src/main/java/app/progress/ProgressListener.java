package app.progress;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.Callback;

/**
 * A pull-to-refresh listener whose refresh step is named onRefresh or onDone: a pull runs
 * onRefresh, which by default runs onDone.
 */
public interface ProgressListener extends SwipeRefreshLayout.OnRefreshListener, Callback {
    @Override
    default void onRefresh() {
        onDone();
    }
}
