package notification;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/**
 * A notification button: icon, title and the PendingIntent it sends.
 */
public class NotificationAction extends NotificationCompat.Action {

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
