/*
 * Posts a reminder notification with a long text body under the fixed id 20. On Android O and
 * later a call first registers a channel. It then builds the notification through
 * NotificationBuilder and attaches a tap intent that targets an activity on Android S and later,
 * and a broadcast receiver before that. Finally it either hands the notification to the side
 * channel dispatcher or posts it through the system manager. The static block builds a wrapper at
 * class load, but showNotification creates its own wrapper on each call.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.notification.receivers.HBroadcastReceiver;

import links.DeepLinkHandler;

import compat.LongTextStyle;
import compat.NotificationBuilder;
import compat.NotificationChannelApi;
import compat.NotificationManagerWrapper;
import compat.SideChannelDispatcher;
import compat.SideChannelTask;

import services.ServiceUtils;

import java.util.ArrayList;

public abstract class NotificationHelper {

    /**
     * Tap target below Android S; it is public and mutable, so other code can swap it before a
     * call.
     */
    public static Class<?> receiverClass = HBroadcastReceiver.class;

    public static Class<?> activityClass = DeepLinkHandler.class;

    public static NotificationManagerWrapper compatManager;

    static {
        Context context = FrameworkApplication.getContext();
        compatManager = new NotificationManagerWrapper(context);
    }

    public static void showNotification(int icon, String title, String content) {
        Context context = FrameworkApplication.getContext();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        Notification notification = new Notification();

        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;

        new ArrayList<>();

        // Channel registration runs only on Android O and later, and before the post, since those
        // releases need a registered channel for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = FrameworkApplication.getContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = NotificationChannelApi.createChannel();
                NotificationChannelApi.configureChannel(channel);
                NotificationManager notificationManager = (NotificationManager) ServiceUtils.getNotificationService(context);
                notificationManager.createNotificationChannel(channel);
            }
        }

        context = FrameworkApplication.getContext();

        NotificationBuilder alarmBuilder = new NotificationBuilder(context, "chn_reminder");
        alarmBuilder.notification.icon = icon;
        alarmBuilder.setContentTitle(title);
        alarmBuilder.contentText = NotificationBuilder.prepareText(content);

        LongTextStyle style = new LongTextStyle();
        style.text = NotificationBuilder.prepareText(content);
        alarmBuilder.setStyle(style);

        // Priority starts at 0 and is raised to 2 after the content intent is set; only the later
        // value is on the builder when build() runs.
        alarmBuilder.priority = 0;
        alarmBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

        alarmBuilder.group = "group_info";

        int launchId = 1;

        Context applicationContext = FrameworkApplication.getContext();
        // FLAG_IMMUTABLE exists from Android M, and Android S and later reject PendingIntents that
        // state neither mutability. The fixed request code 1 with FLAG_UPDATE_CURRENT makes every
        // call reuse and refresh the same PendingIntent.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        PendingIntent contentIntent;
        // From Android S a notification tap may not start an activity from a broadcast receiver,
        // so the intent goes straight to activityClass; earlier releases route it through
        // receiverClass.
        Intent launchIntent = new Intent(applicationContext, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? activityClass : receiverClass);
        launchIntent.setAction("launch");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(applicationContext, launchId, launchIntent, flags);
        } else {
            contentIntent = PendingIntent.getBroadcast(applicationContext, launchId, launchIntent, flags);
        }
        alarmBuilder.contentIntent = contentIntent;
        alarmBuilder.priority = 2;

        context = FrameworkApplication.getContext();
        NotificationManagerWrapper notificationManager = new NotificationManagerWrapper(context);
        Notification notification1 = alarmBuilder.build();

        Bundle extras = notification1.extras;
        // The side channel path runs only when the built notification's extras exist and carry
        // that boolean as true; otherwise the notification is posted directly.
        boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
        NotificationManager systemManager = notificationManager.manager;

        if (useSideChannel) {
            SideChannelTask task = new SideChannelTask(context.getPackageName(), notification1);
            synchronized (NotificationManagerWrapper.sideChannelLock) {
                // The dispatcher is created lazily on first use, under the shared lock, so
                // concurrent calls do not each create one.
                if (NotificationManagerWrapper.sideChannel == null) {
                    NotificationManagerWrapper.sideChannel = new SideChannelDispatcher(context.getApplicationContext());
                }
                NotificationManagerWrapper.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            systemManager.cancel(null, 20);
        } else {
            // Tag null and id 20 are fixed, so each call replaces the notification left by the
            // previous one.
            systemManager.notify(null, 20, notification1);
        }
    }

}
