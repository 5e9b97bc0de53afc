package clicks;

import android.view.View;

import notification.NotificationActionListener;
import notification.NotificationDialog;
import notification.NotificationHolder;

/**
 * Click on a notification, by kind:
 * 1 - a row of the notification list (NotificationHolder): handed to the adapter's listener with
 * the row's title view, which carries the NotificationPayload as its tag;
 * 2 - the "try it" button of a NotificationDialog: closes the dialog and hands the payload's action
 * and data URL to the NotificationActionListener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object listener;

    public ClickDispatcher(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                NotificationHolder holder = (NotificationHolder) owner;
                if (listener != null) ((View.OnClickListener) listener).onClick(holder.titleView);
                break;
            }
            default: {
                NotificationDialog dialog = (NotificationDialog) owner;
                if (dialog.dialog != null) dialog.dialog.dismiss();
                if (listener != null) {
                    ((NotificationActionListener) listener).onAction(dialog.notification.action, dialog.actionUrl);
                }
                break;
            }
        }
    }
}
