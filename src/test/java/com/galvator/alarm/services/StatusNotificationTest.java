/*
 * Drives the alarm path under Robolectric, from a broadcast or service start to the notification
 * it posts. In the first test, a broadcast at an event's start makes AlarmBroadcastReceiver start
 * RunInBackgroundService, and the status notification with id 1 is checked for the event count and
 * the next event. In the second test, the service is started with a count of zero to get the Exit
 * action, whose intent is followed into ExitActivity. AlarmService is then started for a ringing
 * alarm, and its full-screen intent is followed into AlarmLockActivity. Robolectric does not
 * deliver queued service starts by itself, so each queued intent is fed to a service controller by
 * hand.
 */
package com.galvator.alarm.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.WindowManager;

import app.alarm.Alarm;
import app.util.AppHelper;

import com.galvator.alarm.receiver.AlarmBroadcastReceiver;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;

import datetime.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The status notification: count and next event of the stored events, Exit, and the lock-screen alarm. */
public class StatusNotificationTest extends AppTestBase {

    /**
     * Writes one event to storage through saveToFile. The start is in epoch milliseconds, as the
     * callers derive it from System.currentTimeMillis.
     */
    static void store(String uid, String name, long start) {
        HomeEventObject event = new HomeEventObject();
        event.Uid = uid;
        event.Name = name;
        event.DateLong = start;
        event.saveToFile();
    }

    @Test
    public void eventStartRefreshesCountAndNextEvent() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Removes event files left in the AppHelper.getBriefDir directory, so the count sees only
        // the three events stored below.
        AppHelper.deleteRecursively(new java.io.File(AppHelper.getBriefDir()));
        // Lunch starts 2 h ahead, Dinner 5 h ahead and Breakfast 3 h ago (2 − 5). The expected
        // count of 2 and the next event Lunch depend on Breakfast lying in the past.
        long lunch = System.currentTimeMillis() + 2 * 3600000L;
        store("ev-1", "Lunch", lunch);
        store("ev-2", "Dinner", lunch + 3 * 3600000L);
        store("ev-0", "Breakfast", lunch - 5 * 3600000L);

        // The second alarm HomeTask sets for an event: at its start, with UPDATE_SCHEDULE.
        Alarm alarm = new Alarm(11, "Breakfast");
        alarm.eventId = "ev-0";
        // The receiver gets the alarm's own intent plus UPDATE_SCHEDULE set to true. The test then
        // expects the receiver's only effect to be a queued start of RunInBackgroundService.
        new AlarmBroadcastReceiver().onReceive(app, alarm.createIntent(app).putExtra("UPDATE_SCHEDULE", true));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(RunInBackgroundService.class.getName(), started.getComponent().getClassName());
        ServiceController<RunInBackgroundService> service =
                Robolectric.buildService(RunInBackgroundService.class, started).create().startCommand(0, 1);

        // The first start command leads to a further service start. waitUntil idles the main
        // looper and polls, for up to 15 s, until that intent is queued.
        waitUntil(() -> shadowApp.peekNextStartedService() != null);
        // The queued intent goes to the same service instance as start id 2, and that start is the
        // one the notification assertions below depend on.
        service.withIntent(shadowApp.getNextStartedService()).startCommand(0, 2);
        Notification status = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(app.getString(R.string.run_in_background_service_id), status.getChannelId());
        // The count formatted into the title is 2: Lunch and Dinner, without the past Breakfast.
        assertEquals(String.format(app.getString(R.string.run_in_background), 2),
                status.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The expected text is next_event filled with the relative start time of Lunch followed by
        // ", Lunch". It is the earliest start among the events still ahead.
        assertEquals(String.format(app.getString(R.string.next_event), DateUtils.formatRelativeDateTime(lunch, false) + ", Lunch"),
                status.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void noEventsOffersExitAndTheAlarmShowsOverTheLockScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The count comes straight in the intent's EVENTS_COUNT extra, so no event files are read
        // for this case.
        Intent none = new Intent(app, RunInBackgroundService.class).putExtra("EVENTS_COUNT", 0);
        Robolectric.buildService(RunInBackgroundService.class, none).create().startCommand(0, 1);
        Notification status = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(app.getString(R.string.no_events), status.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.exit), status.actions[0].title.toString());

        // getSavedIntent unwraps the PendingIntent behind the Exit action. Creating ExitActivity
        // with it is enough for the activity to stop the service and finish.
        Intent exit = shadowOf(status.actions[0].actionIntent).getSavedIntent();
        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).create().get();
        assertEquals(RunInBackgroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(exitActivity.isFinishing());

        // The ringing alarm's notification carries the lock-screen activity as its full-screen intent.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Alarm alarm = new Alarm(12, "Picnic");
        alarm.eventId = "ev-12";
        // putExtras copies the alarm intent's extras into an explicit intent for AlarmService.
        Intent ring = new Intent(app, AlarmService.class).putExtras(alarm.createIntent(app));
        // The media info provider set above gives any data source a 60000 ms length and a 0 ms
        // preparation delay. This lets the shadow MediaPlayer prepare whatever AlarmService plays.
        Robolectric.buildService(AlarmService.class, ring).create().startCommand(0, 1);
        // The reminder is read from notification id 1, the same id the status notification used.
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        Intent lock = shadowOf(reminder.fullScreenIntent).getSavedIntent();
        // setup runs the activity through resume, after which the lock-screen window settings are
        // checked.
        AlarmLockActivity lockActivity = Robolectric.buildActivity(AlarmLockActivity.class, lock).setup().get();
        assertTrue(shadowOf(lockActivity).getShowWhenLocked());
        assertTrue(shadowOf(lockActivity).getTurnScreenOn());
        // FLAG_KEEP_SCREEN_ON is tested as one bit of the window's flags.
        assertTrue((lockActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(lockActivity.findViewById(R.id.dismiss).isShown());
    }
}
