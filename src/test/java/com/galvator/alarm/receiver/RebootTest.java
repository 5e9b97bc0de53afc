/*
 * Checks that the reminders set when the user leaves the home list come back after a reboot. Two
 * future events are saved through HomeListTest helpers and shown in the list. Pausing and stopping
 * the list then sets one alarm per event, 15 minutes before its start, and stores the alarms in
 * AlarmDatabase. The test cancels every scheduled alarm and delivers BOOT_COMPLETED to
 * AlarmBroadcastReceiver. It then runs the RescheduleAlarmsService that was started and expects
 * the same uid@trigger entries to be scheduled again.
 */
package com.galvator.alarm.receiver;

import static com.galvator.mytreat.ui.home.HomeListTest.DAY;
import static com.galvator.mytreat.ui.home.HomeListTest.HOUR;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import app.alarm.AlarmRepository;

import com.galvator.alarm.entities.AlarmDatabase;
import com.galvator.alarm.services.RescheduleAlarmsService;
import com.galvator.mytreat.AppTestBase;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.home.HomeEventObject;
import com.galvator.mytreat.ui.home.HomeListTest;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** After a reboot every future reminder that the home list set is set again. */
public class RebootTest extends AppTestBase {

    /** The events whose reminder (15 minutes ahead) is set, as "uid@trigger". */
    static Set<String> reminders(ShadowAlarmManager alarms) {
        // A TreeSet keeps the entries sorted and free of duplicates. Alarms whose intent carries
        // UPDATE_SCHEDULE are left out, so only event reminders are compared.
        Set<String> out = new TreeSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (!intent.getBooleanExtra("UPDATE_SCHEDULE", false)) out.add(intent.getStringExtra("EVENT_ID") + "@" + alarm.triggerAtTime);
        }
        return out;
    }

    static int storedRows(Application app) throws Exception {
        // The repository is read on a separate thread that is joined. The count comes back through
        // a one-element array because the lambda cannot assign a local variable.
        int[] rows = new int[1];
        Thread reader = new Thread(() -> rows[0] = new AlarmRepository(app).getAlarms().size());
        reader.start();
        reader.join();
        return rows[0];
    }

    @Test
    public void bootReschedulesTheStartedAlarms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes this test use a fresh AlarmDatabase instance.
        AlarmDatabase.instance = null;
        signIn("Rae");
        // Cut to whole seconds, so each expected trigger is start minus 900000 ms exactly.
        long now = System.currentTimeMillis() / 1000 * 1000;
        HomeEventObject lunch = HomeListTest.brief("Lunch", now + 2 * DAY, now + 2 * DAY + HOUR, false, true, "Cafe");
        HomeEventObject tea = HomeListTest.brief("Tea", now + 3 * DAY, now + 3 * DAY + HOUR, false, true, "Park");
        MainActivity a = HomeListTest.start();
        HomeListTest.click(a, R.id.all_space);
        waitUntil(() -> HomeListTest.shown(a).size() == 2);
        // The user leaves the app: the home list sets the reminders and stores their alarms.
        HomeListTest.controller.pause().stop();
        // The expected set pairs each uid with its start minus 15 minutes.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Set<String> expected = new TreeSet<>(Set.of(lunch.Uid + "@" + (lunch.DateLong - 15 * 60000L),
                tea.Uid + "@" + (tea.DateLong - 15 * 60000L)));
        // containsAll tolerates any other reminders that are scheduled.
        waitUntil(() -> reminders(alarms).containsAll(expected));
        // The alarms are stored on the database threads once they are set.
        java.util.concurrent.ThreadPoolExecutor db = (java.util.concurrent.ThreadPoolExecutor) AlarmDatabase.databaseExecutor;
        // Waits up to 10 s until both rows are stored and the database executor is idle, so the
        // reboot does not overlap pending writes.
        long end = System.currentTimeMillis() + 10000;
        while ((storedRows(app) < 2 || db.getActiveCount() > 0 || !db.getQueue().isEmpty()) && System.currentTimeMillis() < end) Thread.sleep(20);

        // A reboot clears every alarm, then the boot broadcast reaches the manifest's receiver.
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        // Cancelling every operation empties the schedule, as a reboot would.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) manager.cancel(alarm.operation);
        assertEquals(0, alarms.getScheduledAlarms().size());
        new AlarmBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started;
        // Started services are drained until the RescheduleAlarmsService intent is found, which
        // skips services started earlier in the test.
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !RescheduleAlarmsService.class.getName().equals(started.getComponent().getClassName())) { }
        Robolectric.buildService(RescheduleAlarmsService.class, started).create().startCommand(0, 1);
        // The rescheduling is checked against the same uid@trigger set that was set before the
        // reboot.
        waitUntil(() -> reminders(alarms).containsAll(expected));
    }
}
