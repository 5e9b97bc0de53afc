package service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starting the alarm services and making their notification channels.
 */
public final class ServiceHelper {

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** The ringing reminder: high importance, so it pops up. */
    public static NotificationChannel createAlarmChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The quiet status notification of the background service. */
    public static NotificationChannel createBackgroundChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
