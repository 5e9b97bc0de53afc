package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener (SwipeRefreshLayout's): onRefresh runs when the user pulls the list.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
