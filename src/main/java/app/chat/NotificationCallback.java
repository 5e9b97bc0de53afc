/*
 * Handles pull-to-refresh and fetch completion for the notification list. As the refresh listener,
 * it resets paging and starts a background fetch through NotificationTask. As a fetch callback,
 * its kind decides whether the empty-state views are updated directly or the fetched items are
 * handed to the list on the main thread.
 */
package app.chat;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.R;

import callbacks.Callback;
import refresh.RefreshListener;
import app.util.AppHelper;
import app.util2.MediaUtils;

public final class NotificationCallback implements RefreshListener, Callback {
    public final int kind;
    public final NotificationsFragment fragment;

    public NotificationCallback(NotificationsFragment notificationsFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationsFragment;
    }

    @Override // RefreshListener
    public final void onRefresh() {
        NotificationsFragment notificationsFragment = this.fragment;
        // Paging restarts at page 1 and offset 0, so a refresh reloads from the top; refreshing
        // stays true until the final branch of NotificationTask clears it.
        notificationsFragment.page = 1;
        notificationsFragment.refreshing = true;
        notificationsFragment.offset = 0;
        FrameworkApplication.backgroundExecutor.execute(new NotificationTask(notificationsFragment, 1));
    }

    @Override // Callback
    public final void onComplete() {
        switch (this.kind) {
            case 1:
                NotificationsFragment notificationsFragment = this.fragment;
                // 0 and 8 are View.VISIBLE and View.GONE, so the empty text and image show only
                // when items is empty.
                notificationsFragment.binding.emptyText.setVisibility(notificationsFragment.items.size() == 0 ? 0 : 8);
                NotificationsFragment notificationsFragment2 = this.fragment;
                notificationsFragment2.binding.emptyImage.setVisibility(notificationsFragment2.items.size() != 0 ? 8 : 0);
                this.fragment.binding.emptyText.setText(AppHelper.isNetworkConnected() ? R.string.no_notification : R.string.offline_mode_des);
                return;
            default:
                // Kind 2 is the kind a refresh fetch uses; it posts task kind 3 to the main
                // thread, so the adapter is updated there.
                NotificationsFragment notificationsFragment3 = this.fragment;
                MediaUtils.createMainHandler().post(new NotificationTask(notificationsFragment3, 3));
                return;
        }
    }
}
