/*
 * Holds the views of the event name section so callers can reach them through fields instead of
 * looking each one up. It has no logic and only stores what its constructor receives.
 */
package connection;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of the event editor's name section (event_name): creator avatar, camera, chat, favourite,
 * publicity, user name, event name, gallery and QR code.
 */
public final class ConnectionBinding {
    public final RelativeLayout root;
    public final ImageView avatarOther;
    public final TextView camera;
    public final CardView cardAvatar;
    public final TextView chatNow;
    public final ImageView fav;
    public final RelativeLayout nameHeader;
    public final TextView publicity;
    public final TextView userName;
    /**
     * This is the one editable field among these views; the others are images, labels and
     * containers.
     */
    public final EditText value;
    public final TextView viewGallery;
    public final TextView viewQrCode;

    /**
     * Takes views already found in the inflated layout. No argument is checked, so a null passed
     * here stays null in the matching field.
     */
    public ConnectionBinding(RelativeLayout root, ImageView avatarOther, TextView camera, CardView cardAvatar,
                             TextView chatNow, ImageView fav, RelativeLayout nameHeader, TextView publicity,
                             TextView userName, EditText value, TextView viewGallery, TextView viewQrCode) {
        this.root = root;
        this.avatarOther = avatarOther;
        this.camera = camera;
        this.cardAvatar = cardAvatar;
        this.chatNow = chatNow;
        this.fav = fav;
        this.nameHeader = nameHeader;
        this.publicity = publicity;
        this.userName = userName;
        this.value = value;
        this.viewGallery = viewGallery;
        this.viewQrCode = viewQrCode;
    }
}
