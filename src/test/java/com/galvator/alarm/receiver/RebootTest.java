package com.galvator.alarm.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import app.alarm.Alarm;
import app.alarm.AlarmRepository;

import com.galvator.alarm.entities.AlarmDatabase;
import com.galvator.alarm.services.RescheduleAlarmsService;
import com.galvator.mytreat.AppTestBase;

import database.EntityAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** After a reboot the stored alarms that were set are set again. */
public class RebootTest extends AppTestBase {

    @Test
    public void bootReschedulesTheStartedAlarms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmDatabase.instance = null;
        long start = (System.currentTimeMillis() / 1000 + 7200) * 1000;
        Alarm set = new Alarm(21, "Lunch");
        set.eventId = "ev-21";
        set.date = start;
        set.waiting = 30;
        set.started = true;
        Alarm notSet = new Alarm(22, "Tea");
        notSet.eventId = "ev-22";
        notSet.date = start;
        EntityAdapter insert = (EntityAdapter) new AlarmRepository(app).alarmDao.second;
        Thread writer = new Thread(() -> {
            insert.insert(set);
            insert.insert(notSet);
        });
        writer.start();
        writer.join();

        new AlarmBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RescheduleAlarmsService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(RescheduleAlarmsService.class, started).create().startCommand(0, 1);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        waitUntil(() -> !alarms.getScheduledAlarms().isEmpty());
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm again = alarms.getNextScheduledAlarm();
        assertEquals(start - 30 * 60000L, again.triggerAtTime);
        assertEquals("ev-21", shadowOf(again.operation).getSavedIntent().getStringExtra("EVENT_ID"));
    }
}
