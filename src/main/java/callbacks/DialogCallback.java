package callbacks;

import com.galvator.libs.network.MiniWebBrowser;

import notification.NotificationActionListener;

/**
 * The button of a notification dialog. Kind 24 (a push notification shown by the broadcast
 * receiver): a value that is a web address opens in the in-app browser.
 */
public final class DialogCallback implements NotificationActionListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAction(String action, String value) {
        if (value != null && (value.startsWith("http://") || value.startsWith("https://"))) {
            MiniWebBrowser.launch(value);
        }
    }
}
