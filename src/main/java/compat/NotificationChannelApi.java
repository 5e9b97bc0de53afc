/*
 * Builds the reminder channel. createChannel makes it under CHANNEL_ID with default importance and
 * a fixed user-visible name, and configureChannel sets the description and turns badges on for any
 * channel passed to it.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The app's notification channel for reminders and info ("chn_reminder"), Android 8 and above.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class NotificationChannelApi {
    public static final String CHANNEL_ID = "chn_reminder";

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Reminders and news");
        channel.setShowBadge(true);
    }
}
