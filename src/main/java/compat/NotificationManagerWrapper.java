package compat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * NotificationManagerCompat as the app uses it: the system NotificationManager in a field.
 */
public class NotificationManagerWrapper {
    /** Guards the creation of the one shared side-channel dispatcher. */
    public static final Object sideChannelLock = new Object();
    public static SideChannelDispatcher sideChannel;
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
