package app.chat;

/**
 * kind 0 stops the refresh spinner, 1 fetches (run on the background executor), 2 starts the
 * spinner, and any other value hands the fetched data to the list.
 */
public final class NotificationTask implements Runnable {
    public final int kind;
    public final NotificationsFragment fragment;

    public NotificationTask(NotificationsFragment notificationsFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.binding.refreshLayout.setRefreshing(false);
                return;
            case 1:
                NotificationsFragment notificationsFragment = this.fragment;
                notificationsFragment.fetchNotifications(new NotificationCallback(notificationsFragment, 2));
                return;
            case 2:
                this.fragment.binding.refreshLayout.setRefreshing(true);
                return;
            default:
                // The notifications just fetched (a new sorted list) are handed to the adapter.
                this.fragment.adapter.notifications = this.fragment.items;
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.updateEmptyState();
                this.fragment.scheduleRefresh();
                // Cleared last, after the spinner stop has been queued by scheduleRefresh.
                this.fragment.refreshing = false;
                return;
        }
    }
}
