/*
 * Keeps a foreground notification that describes upcoming events. When there are events it shows
 * how many there are plus the next event's relative date and title. When the count is zero it
 * shows a no-events text with an Exit action, which goes through ExitActivity to stop this
 * service. The alarm receiver starts it when UPDATE_SCHEDULE is set, and in that case it also
 * queues a MultiTaskRunnable with an empty list on the background executor.
 */
package com.galvator.alarm.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import datetime.DateUtils;

import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;

import notification.NotificationAction;
import compat.NotificationBuilder;
import compat.NotificationManagerWrapper;

import app.audio.MultiTaskRunnable;

import java.util.ArrayList;

import service.ServiceHelper;

public class RunInBackgroundService extends Service {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a system restart; the method returns at once and asks for the
        // last intent to be redelivered.
        if (intent == null) {
            return START_REDELIVER_INTENT;
        }
        Intent iStartApp = new Intent(this, MainActivity.class);
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, iStartApp, flag);
        boolean isUpdateSchedule = intent.getBooleanExtra("UPDATE_SCHEDULE", false);
        intent.getStringExtra("EVENT_ID");
        String title = intent.getStringExtra("TITLE");
        // The default here is 0, while the receiver forwards 1 when its broadcast lacks the extra,
        // so intents from the receiver reach the zero-count case only when 0 was sent explicitly.
        int eventCount = intent.getIntExtra("EVENTS_COUNT", 0);
        long reminderTime = intent.getLongExtra("DATE_REMINDER", 0L);
        Math.ceil((reminderTime - System.currentTimeMillis()) / 60000.0F);

        final String channelId = getString(R.string.run_in_background_service_id);
        final String channelName = getString(R.string.run_in_background_service_name);
        final String channelDescription = getString(R.string.run_in_background_service_des);

        NotificationManagerWrapper mNotificationManager = new NotificationManagerWrapper(this);
        // Channels exist only from API 26; repeated creation leaves an existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = ServiceHelper.createBackgroundChannel(channelId, channelName);
            mChannel.setDescription(channelDescription);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.manager.createNotificationChannel(mChannel);
            }
        }

        CharSequence contentTitle;
        CharSequence contentText;
        long dateStart = intent.getLongExtra("DATE_SPECIFIC", 0L);
        // The title resource is a format string that takes the event count.
        contentTitle = String.format(getString(R.string.run_in_background), eventCount);
        String date = "";
        // A start time of 0 or less counts as unknown, so the text holds the title alone. A valid
        // time gives, for example, a relative date, a comma and then the title, and that value
        // fills the next_event format.
        if (dateStart > 0) {
            date = DateUtils.formatRelativeDateTime(dateStart, false) + ", ";
        }
        StringBuilder value = new StringBuilder();
        value.append(date);
        value.append(title);

        contentText = String.format(getString(R.string.next_event), value.toString());
        // A zero count replaces both the title and the text that were built above.
        if (eventCount == 0) {
            contentTitle = getString(R.string.no_events);
            contentText = getString(R.string.tap_for_more);
        }

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, getString(R.string.app_name));
        notificationBuilder.setTitle(String.format("%s", contentTitle));
        notificationBuilder.contentText = NotificationBuilder.formatText(contentText);
        notificationBuilder.channelId = channelId;
        // Private visibility hides the event details on a secure lock screen.
        notificationBuilder.visibility = NotificationCompat.VISIBILITY_PRIVATE;
        notificationBuilder.notification.icon = R.drawable.notif_food;
        notificationBuilder.contentIntent = pendingIntent;
        // With no events, the notification gets an Exit button that opens ExitActivity, with
        // request code 999 rather than the content intent's 0, and it is made dismissible: not
        // ongoing and auto-cancelling.
        if (eventCount == 0) {
            Intent hideButtonIntent = new Intent(this, ExitActivity.class);
            PendingIntent hideButtonPIntent = PendingIntent.getActivity(this, 999, hideButtonIntent, flag);
            String hideButtonText = getString(R.string.exit);
            notificationBuilder.actions.add(new NotificationAction(R.drawable.ic_nav_exit, hideButtonText, hideButtonPIntent));
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        }
        // Foreground id 1 is reused on each start, so later starts update the existing
        // notification rather than adding another.
        startForeground(1, notificationBuilder.build());
        // The background runnable is queued only when the start asked for a schedule update; other
        // starts just refresh the notification.
        if (isUpdateSchedule) {
            ArrayList events = new ArrayList<>();
            FrameworkApplication.backgroundExecutor.execute(new MultiTaskRunnable(this, 19, events));
        }
        return START_STICKY;
    }
}
