/*
 * Follows one snooze from start to finish under Robolectric. A stored event's alarm is fired
 * through the broadcast receiver, and the snooze button on the ringing service's overlay is
 * clicked. The pending scheduler job is then run by hand, and the wake-up it schedules is
 * delivered to the reminder receiver, which must start the ringing service again. Each step reads
 * the started-service queue, job list or alarm that the step before it left, so the steps cannot
 * be reordered.
 */
package com.galvator.mytreat.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.alarm.Alarm;

import com.galvator.alarm.receiver.AlarmBroadcastReceiver;
import com.galvator.alarm.services.AlarmService;
import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.libs.notification.receivers.HReminderReceiver;
import links.DeepLinkHandler;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.components.PartyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Snooze on the ringing alarm: the job sets a wake-up, and the reminder rings the stored event again. */
public class SnoozeTest extends AppTestBase {

    /**
     * Builds the service with the given intent and runs create and then one startCommand (flags 0,
     * start id 1), so the returned instance has already handled the intent; each call makes a new
     * instance.
     */
    static AlarmService start(Intent intent) {
        return Robolectric.buildService(AlarmService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void snoozeRingsTheStoredEventAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every source the player is given gets media info: 60000 ms long with a 0 ms preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Lets the ringing service add the overlay window that is read back from its window
        // manager below.
        ShadowSettings.setCanDrawOverlays(true);
        PartyEvent event = new PartyEvent();
        event.Uid = "ev-9";
        event.Name = "Brunch";
        event.HostId = "h-1";
        event.CreatorId = "c-1";
        // One day (86400000 ms) ahead, so the stored event lies in the future.
        event.When.Date = System.currentTimeMillis() + 86400000L;
        event.saveToStorage();

        Alarm alarm = new Alarm(9, "Brunch");
        alarm.eventId = "ev-9";
        alarm.date = event.When.getStartMillis();
        alarm.waiting = 15;
        // The alarm intent goes straight to the receiver instead of waiting for the alarm manager;
        // the service the receiver starts is taken next.
        new AlarmBroadcastReceiver().onReceive(app, alarm.createIntent(app));
        AlarmService ringing = start(shadowOf(app).getNextStartedService());
        // Index 0 takes the first view the service added, expected to be the overlay that holds
        // the snooze button.
        View overlay = Shadow.<ShadowWindowManagerImpl>extract(ringing.windowManager).getViews().get(0);
        overlay.findViewById(R.id.snooze).performClick();
        assertTrue(shadowOf(ringing).isStoppedBySelf());
        // As after dismiss, the status notification is refreshed from the stored events.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(RunInBackgroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(MySchedulerService.class.getName(), job.getService().getClassName());
        // Taken before the job runs, so any wake-up time computed in onStartJob has to be at least
        // 5 * 60000 = 300000 ms after this.
        long before = System.currentTimeMillis();
        MySchedulerService scheduler = Robolectric.buildService(MySchedulerService.class).create().get();
        // Calling onStartJob directly, with the pending job's id and extras, runs the job now; the
        // other constructor arguments are empty, false or null.
        scheduler.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), new Bundle(), null, 0,
                false, false, false, null, null, null));

        ShadowAlarmManager.ScheduledAlarm wakeUp = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertTrue(wakeUp.triggerAtTime >= before + 5 * 60000L);
        // The intent stored in the scheduled PendingIntent is what would reach the receiver when
        // the alarm fires.
        Intent snooze = shadowOf(wakeUp.operation).getSavedIntent();
        assertEquals("schedule.snooze", snooze.getAction());
        assertEquals(HReminderReceiver.class.getName(), snooze.getComponent().getClassName());

        new HReminderReceiver().onReceive(app, snooze);
        // String.valueOf turns a missing title into the text "null", so a notification without a
        // title is skipped here rather than throwing.
        Notification remind = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> app.getString(R.string.remind).equals(String.valueOf(n.extras.getCharSequence("android.title"))))
                .findFirst().orElse(null);
        // A tap opens the link handler, also when no screen of the app has run in this process.
        assertTrue(shadowOf(remind.contentIntent).isActivityIntent());
        assertEquals(DeepLinkHandler.class.getName(), shadowOf(remind.contentIntent).getSavedIntent().getComponent().getClassName());
        // The reminder starts the ringing service again; the event's name must come back as the
        // TITLE extra.
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals("Brunch", again.getStringExtra("TITLE"));
        AlarmService ringsAgain = start(again);
        assertTrue(ringsAgain.player.isPlaying());
    }
}
