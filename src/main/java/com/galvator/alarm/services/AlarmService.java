/*
 * Plays an alarm for one event while running in the foreground with a high-priority notification.
 * The alarm loops a sound, vibrates, shakes an icon and, when the check at the overlay step
 * passes, draws the alarm layout as a full-screen overlay window. onCreate prepares the player,
 * vibrator, window manager and inflated layout once. onStartCommand fills the layout from the
 * intent extras, posts the notification, and starts or stops the effects according to
 * REMINDER_ENABLED. stopAlarm halts the effects without releasing them; onDestroy then releases
 * the player, cancels notifications and removes the overlay.
 */
package com.galvator.alarm.services;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.appevents.o_2;
import com.facebook.internal.c1_2;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;

import compat.NotificationBuilder;
import compat.NotificationManagerWrapper;

import app.audio.MultiTaskRunnable;

import app.ui.LayoutBinding;

import app.notification.NotificationHelper;

import datetime.DateUtils;

import java.util.ArrayList;
import java.util.TimeZone;

import service.ServiceHelper;

import listeners.AlarmClickListener;

public class AlarmService extends Service {
    public static final int DEFAULT_ID = 0;
    /**
     * Inflated once in onCreate and reused on every start; this same root view is the one added to
     * and removed from the window manager.
     */
    public LayoutBinding binding;
    /**
     * Created with looping on, so the sound plays until stopAlarm pauses it; it is null after
     * onDestroy releases it.
     */
    public MediaPlayer player;
    public Vibrator vibrator;
    public HomeEventObject event;
    /**
     * Keeps the running shake animation so that a new start or stopAlarm can stop it before it is
     * replaced.
     */
    public YoYo.YoYoString animation;
    public WindowManager windowManager;

    /**
     * Passes this service and a new empty list to a MultiTaskRunnable on the shared background
     * executor; nothing in this class reads the list afterwards.
     */
    public final void loadEvents() {
        ArrayList events = new ArrayList<>();
        FrameworkApplication.backgroundExecutor.execute(new MultiTaskRunnable(this, 18, events));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        player = MediaPlayer.create(this, R.raw.alarm_2);
        player.setLooping(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Each click listener gets this service plus a different index, 0, 1 or 2, one for each of
        // the three views.
        binding = LayoutBinding.inflateAlarmBehavior(LayoutInflater.from(getApplicationContext()));
        ((ImageView) binding.sources).setOnClickListener(new AlarmClickListener(this, 0));
        ((TextView) binding.factory).setOnClickListener(new AlarmClickListener(this, 1));
        ((TextView) binding.header).setOnClickListener(new AlarmClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stopAlarm runs before release because it calls isPlaying on the player, which must not
        // yet be released.
        stopAlarm();
        if (player != null) {
            player.release();
            player = null;
        }
        // Cancel the reminder notification and any remaining ones
        try {
            Context context = FrameworkApplication.getContext();
            // Replaces the shared static compatManager with a new wrapper, cancels the untagged
            // notification with id 1000, then cancels every notification of the app, including
            // this service's foreground one.
            NotificationHelper.compatManager = new NotificationManagerWrapper(context);
            NotificationHelper.compatManager.manager.cancel(null, 1000);
            NotificationHelper.compatManager.manager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // removeView throws when the view was never added, for example when the overlay branch was
        // skipped, so the failure is only logged.
        try {
            windowManager.removeView(binding.getRootView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a system restart; the method returns without showing anything
        // and asks for the last intent to be redelivered on a later restart.
        if (intent == null) {
            return START_REDELIVER_INTENT;
        }
        Intent notifyIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone;
        // the lock-screen PendingIntent below reuses the same flag.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notifyIntent, flag);
        boolean isReminderEnabled = intent.getBooleanExtra("REMINDER_ENABLED", true);

        // The event object keeps only the id, a zero date and the device time zone; the texts
        // shown come directly from the extras.
        HomeEventObject event = new HomeEventObject();
        event.DateLong = 0L;
        event.TimeZone = TimeZone.getDefault().getID();
        this.event = event;
        String eventId = o_2.s(intent.getExtras(), "EVENT_ID");
        event.Uid = eventId;
        long timeOfEvent = intent.getLongExtra("DATE_SPECIFIC", 0L);
        String where = intent.getStringExtra("WHERE");
        String who = intent.getStringExtra("WHO");
        String title = intent.getStringExtra("TITLE");
        // Null title and date become empty strings so that String.format and the notification text
        // do not show the word null; WHERE and WHO are set as received.
        if (title == null) {
            title = "";
        }
        String fullDate = intent.getStringExtra("FULL_DATE");
        if (fullDate == null) {
            fullDate = "";
        }
        String contentTitle = String.format("%s %s", getString(R.string.event), title);

        ((TextView) binding.header).setText(DateUtils.formatTime(timeOfEvent));
        ((TextView) binding.items).setText(DateUtils.formatRelativeDate(timeOfEvent));
        ((TextView) ((LayoutBinding) binding.helper).factory).setText(title);
        ((TextView) ((LayoutBinding) binding.helper).header).setText(where);
        ((TextView) ((LayoutBinding) binding.helper).paint).setText(who);
        // Any earlier shake is stopped first so repeated starts do not stack animations;
        // repeat(-1) keeps it shaking until it is stopped.
        try {
            if (animation != null) {
                animation.stop();
            }
            animation = YoYo.with(Techniques.Shake)
                    .repeat(-1)
                    .playOn((ImageView) binding.sources);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String channelId = getString(R.string.event_reminder_id);
        final String channelName = getString(R.string.event_reminder_name);
        final String channelDescription = getString(R.string.event_reminder_des);

        Intent intent2 = new Intent(this, AlarmLockActivity.class);
        // The full-screen intent opens AlarmLockActivity over the lock screen, while tapping the
        // notification opens MainActivity.
        PendingIntent lockIntent = PendingIntent.getActivity(this, 0, intent2, flag);
        NotificationManagerWrapper mNotificationManager = new NotificationManagerWrapper(this);
        // Notification channels exist only from API 26; creating a channel that already exists
        // leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = ServiceHelper.createAlarmChannel(channelId, channelName);
            mChannel.setDescription(channelDescription);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.manager.createNotificationChannel(mChannel);
            }
        }

        NotificationBuilder notificationBuilder = new NotificationBuilder(this, getString(R.string.app_name));
        notificationBuilder.setTitle(String.format("%s", contentTitle));
        notificationBuilder.contentText = NotificationBuilder.formatText(fullDate);
        notificationBuilder.channelId = channelId;
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH;
        notificationBuilder.category = NotificationCompat.CATEGORY_CALL;
        notificationBuilder.visibility = NotificationCompat.VISIBILITY_PUBLIC;
        notificationBuilder.notification.icon = R.drawable.notif_food;
        notificationBuilder.contentIntent = contentIntent;
        notificationBuilder.notification.fullScreenIntent = lockIntent;
        // A foreground start must be followed by startForeground, so this runs on every start,
        // including starts with reminders disabled.
        startForeground(1, notificationBuilder.build());

        if (isReminderEnabled) {
            if (player != null) {
                player.start();
            }
            if (vibrator != null) {
                // The pattern waits 0 ms, vibrates 500 ms and pauses 200 ms; repeat index 0 loops
                // it from the start until cancel is called.
                vibrator.vibrate(new long[]{0, 500, 200}, 0);
            }
            // Any earlier overlay is removed first, because adding the same root view twice would
            // throw.
            if (c1_2.x()) {
                try {
                    windowManager.removeView(binding.getRootView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The window is a full-screen translucent overlay anchored at the top-left;
                // TYPE_APPLICATION_OVERLAY takes the place of TYPE_SYSTEM_ALERT from API 26.
                final WindowManager.LayoutParams param = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        0,
                        PixelFormat.TRANSLUCENT);
                param.gravity = Gravity.TOP | Gravity.START;
                param.x = 0;
                param.y = 0;
                windowManager.addView(binding.getRootView(), param);
            }
        } else {
            // With reminders disabled, the service keeps its foreground notification but plays
            // nothing and removes any overlay.
            stopAlarm();
            try {
                windowManager.removeView(binding.getRootView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return START_STICKY;
    }

    /**
     * Pausing and rewinding to 0 leave the MediaPlayer prepared, so a later start plays from the
     * beginning. An exception skips the remaining steps of this method and is only logged.
     */
    public final void stopAlarm() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
            if (animation != null) {
                animation.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
