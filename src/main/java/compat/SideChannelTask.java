package compat;

import android.app.Notification;

/**
 * A notification to hand over through the side channel: the posting package and the notification
 * (posted under id 20, no tag, as NotificationHelper posts it).
 */
public class SideChannelTask {
    public static final int ID = 20;
    public final String packageName;
    public final Notification notification;
    public final int id = ID;
    public final String tag = null;

    public SideChannelTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
