/*
 * Collects a notification's settings in public fields and in a platform Notification, then build()
 * copies them into a NotificationCompat.Builder on the channel given at construction and returns
 * its result. The when time, the icon and the flag bits live in the notification field, and the
 * rest live in plain fields. Titles go through prepareText, so they are cut to
 * MAX_CHARSEQUENCE_LENGTH characters. Nothing reaches the AndroidX builder before build(), so
 * callers may set fields in any order.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * NotificationCompat.Builder as the app fills it: callers set the fields directly and then call
 * build(), which hands them to the AndroidX builder.
 */
public class NotificationBuilder {
    /**
     * This is 5 * 1024 = 5120 characters, so a 6000-character title keeps only its first 5120.
     */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public int visibility;
    public String group;
    public NotificationCompat.Style style;
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    /** Holds the icon, the time and the flags, as in the platform builder. */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Stamps the creation time; build() passes it to setWhen unless a caller replaces
        // notification.when first.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        priority = NotificationCompat.PRIORITY_DEFAULT;
    }

    /** Cuts a text to the length the platform keeps. */
    public static CharSequence prepareText(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public static CharSequence formatText(CharSequence text) {
        return prepareText(text);
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = prepareText(title);
        return this;
    }

    public NotificationBuilder setTitle(CharSequence title) {
        return setContentTitle(title);
    }

    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        this.style = style;
        return this;
    }

    /**
     * Sets or clears only the mask bits in notification.flags and leaves other bits as they are.
     * For example, setFlag(FLAG_AUTO_CANCEL, true) makes build() call setAutoCancel(true).
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setCategory(category)
                .setVisibility(visibility)
                .setGroup(group)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The full-screen intent is read from the notification field and is passed with
        // highPriority set to true.
        if (notification.fullScreenIntent != null) {
            builder.setFullScreenIntent(notification.fullScreenIntent, true);
        }
        if (style != null) {
            builder.setStyle(style);
        }
        // Actions are added to the builder in list order.
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        return builder.build();
    }
}
