/*
 * Fires a reminder end to end under Robolectric. fire() schedules an Alarm, passes the saved
 * pending intent to AlarmBroadcastReceiver, and builds the AlarmService that the receiver started.
 * The tests then inspect the service's media player, vibrator, notification and overlay window,
 * and press the overlay's dismiss and timeout buttons. setUp fixes a start time two hours ahead,
 * gives every media source a one-minute duration, allows overlays and empties the brief directory.
 */
package com.galvator.alarm.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import app.alarm.Alarm;
import app.util.AppHelper;

import com.galvator.alarm.services.AlarmService;
import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** A reminder alarm fires: the receiver hands it to AlarmService, which rings and shows the event. */
public class AlarmFiresTest extends AppTestBase {
    Application app;
    long start;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every media source reports 60000 ms, so the shadow player can prepare and play the alarm
        // sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Overlays are permitted so that the service's window view can be checked.
        ShadowSettings.setCanDrawOverlays(true);
        // The clock is cut to whole seconds, then two hours are added. For a clock of 1000500 ms,
        // start is (1000 + 7200) * 1000 = 8200000 ms.
        start = (System.currentTimeMillis() / 1000 + 7200) * 1000;
        // Emptying the brief directory drops events saved by other tests, so the status count
        // reflects only the event saved in this test.
        AppHelper.deleteRecursively(new java.io.File(AppHelper.getBriefDir()));
    }

    /** Schedules the event's reminder as HomeTask does and returns the service the alarm starts. */
    ServiceController<AlarmService> fire(boolean reminderEnabled) {
        Alarm alarm = new Alarm(7, "Dinner at Mia's");
        alarm.eventId = "ev-7";
        alarm.date = start;
        alarm.waiting = 15;
        alarm.enabled = reminderEnabled;
        alarm.where = "Mia's";
        alarm.who = "Anna, Bo";
        // schedule registers the reminder with AlarmManager, to fire waiting minutes before date.
        alarm.schedule(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.getNextScheduledAlarm();
        // 15 minutes is 900000 ms, so with start at 8200000 the trigger is 7300000.
        assertEquals(start - 15 * 60000L, scheduled.triggerAtTime);

        // The receiver gets the intent saved in the pending intent, as the system would deliver it
        // when the alarm goes off.
        new AlarmBroadcastReceiver().onReceive(app, shadowOf(scheduled.operation).getSavedIntent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        // create() runs onCreate, then startCommand(0, 1) runs onStartCommand with start id 1.
        return Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void ringsShowsTheEventAndDismissRefreshesTheStatus() {
        // An event with the alarm's uid is saved so that the dismiss path can find it when it
        // refreshes the status.
        HomeEventObject stored = new HomeEventObject();
        stored.Uid = "ev-7";
        stored.Name = "Dinner at Mia's";
        stored.DateLong = start;
        stored.saveToFile();

        AlarmService service = fire(true).get();

        // Ringing means the alarm_2 raw sound playing and vibration with pattern 0, 500, 200: no
        // delay, 500 ms on, 200 ms off.
        assertTrue(service.player.isPlaying());
        assertEquals(R.raw.alarm_2, shadowOf(service.player).getSourceResId());
        ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(new long[]{0, 500, 200}, vibrator.getPattern());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Notification 1 is posted on the event reminder channel, and its title is the event label
        // followed by the event name.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(app.getString(R.string.event_reminder_id), notification.getChannelId());
        assertEquals(app.getString(R.string.event_reminder_name), manager.getNotificationChannel(notification.getChannelId()).getName().toString());
        assertEquals(app.getString(R.string.event) + " Dinner at Mia's", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The overlay is the only view added through the service's window manager.
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        assertEquals(1, windows.getViews().size());
        View overlay = windows.getViews().get(0);
        assertEquals("Dinner at Mia's", ((TextView) overlay.findViewById(R.id.title)).getText().toString());
        assertEquals("Mia's", ((TextView) overlay.findViewById(R.id.where)).getText().toString());

        // Dismiss stops the sound and vibration and calls stopSelf.
        overlay.findViewById(R.id.dismiss).performClick();
        assertFalse(service.player.isPlaying());
        assertFalse(vibrator.isVibrating());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The status notification is refreshed from the stored events.
        ShadowApplication shadowApp = shadowOf(app);
        // The status refresh starts RunInBackgroundService after the click, so the test waits for
        // a started service before it reads the count and title.
        waitUntil(() -> shadowApp.peekNextStartedService() != null);
        Intent status = shadowApp.getNextStartedService();
        assertEquals(RunInBackgroundService.class.getName(), status.getComponent().getClassName());
        assertEquals(1, status.getIntExtra("EVENTS_COUNT", -1));
        assertEquals("Dinner at Mia's", status.getStringExtra("TITLE"));
    }

    @Test
    public void timeoutOpensTheAppAndADisabledReminderOnlyNotifies() {
        ServiceController<AlarmService> ringing = fire(true);
        AlarmService service = ringing.get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        // Timeout stops playback, opens MainActivity and calls stopSelf.
        windows.getViews().get(0).findViewById(R.id.timeout).performClick();
        assertFalse(service.player.isPlaying());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Robolectric records stopSelf without destroying the service, so destroy runs explicitly,
        // and the overlay is gone afterwards.
        ringing.destroy();
        assertTrue(windows.getViews().isEmpty());

        // With the reminder disabled the service neither plays nor shows an overlay, yet it still
        // posts notification 1 on the reminder channel.
        ServiceController<AlarmService> quietRun = fire(false);
        AlarmService quiet = quietRun.get();
        assertFalse(quiet.player.isPlaying());
        assertTrue(Shadow.<ShadowWindowManagerImpl>extract(quiet.windowManager).getViews().isEmpty());
        assertEquals(app.getString(R.string.event_reminder_id),
                shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).getChannelId());
        // The next reminder, enabled, reaches the same running service: it rings. (The player
        // errs, as a device's does, when started in a state that can't start.)
        shadowOf(quiet.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A second command, with start id 2 and REMINDER_ENABLED set, reaches the same service
        // instance. With EMULATE set, isPlaying turns true only if the player was started from a
        // valid state.
        quietRun.withIntent(new Intent(quietRun.getIntent()).putExtra("REMINDER_ENABLED", true)).startCommand(0, 2);
        assertTrue(quiet.player.isPlaying());
    }
}
