package app.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * i_id values: 0 shows the spinner, 1 fetches a page, 2 hides the spinner. Any other value
 * hands the fetched rows to the list and refreshes it and the empty state, schedules the spinner
 * hide and clears refreshing.
 */
public final class RefreshTask implements Runnable {

    public final int i_id;
    public final ChatUserFragment fragment;

    public RefreshTask(ChatUserFragment fragment, int i2) {
        i_id = i2;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int t = i_id;
        if (t == 1) {
            // Callback id 4 posts RefreshTask 3 back once the fetch completes.
            fragment.fetchChatUsers(new ChatListCallback(fragment, 4));
        } else if (t == 2) {
            ((SwipeRefreshLayout) fragment.binding.writeToFile).setRefreshing(false);
        } else if (t != 0) {
            // The rows just fetched (a new sorted list) are handed to the adapter.
            fragment.adapter.items = fragment.chatUsers;
            fragment.adapter.refresh();
            fragment.updateEmptyState();
            fragment.hideRefreshDelayed();
            fragment.refreshing = false;
        } else {
            ((SwipeRefreshLayout) fragment.binding.writeToFile).setRefreshing(true);
        }
    }
}
