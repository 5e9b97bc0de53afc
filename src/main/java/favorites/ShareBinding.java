/*
 * Holds the root layout, five text views of the share row and a kind number, all exactly as the
 * caller passes them. Nothing here looks views up or checks them, and getRoot returns the root.
 */
package favorites;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the event editor's share row (shares): email, share, Messenger, QR code.
 */
public final class ShareBinding {
    public final RelativeLayout rootView;
    public final TextView email;
    public final TextView share;
    public final TextView shareMessenger;
    public final TextView shareQrCode;
    public final TextView title;
    /**
     * Not read anywhere in this class.
     */
    public final int kind;

    public ShareBinding(RelativeLayout rootView, TextView email, TextView share, TextView shareMessenger, TextView shareQrCode, TextView title, int kind) {
        this.rootView = rootView;
        this.email = email;
        this.share = share;
        this.shareMessenger = shareMessenger;
        this.shareQrCode = shareQrCode;
        this.title = title;
        this.kind = kind;
    }

    public final RelativeLayout getRoot() {
        return rootView;
    }
}
