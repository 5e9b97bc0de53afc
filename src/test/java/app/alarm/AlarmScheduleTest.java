/*
 * Schedules two Alarms against Robolectric's shadow AlarmManager. The one dated a minute in the
 * past must leave no alarm and stay unstarted. The undated one must be scheduled for 18:30 within
 * the next day and be marked started.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.galvator.mytreat.AppTestBase;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** When an alarm is set: an event already begun gets none; one without a date rings at its time of day. */
public class AlarmScheduleTest extends AppTestBase {

    @Test
    public void pastEventsAreSkippedAndUndatedAlarmsRingAtTheirTimeOfDay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        long now = System.currentTimeMillis();

        Alarm past = new Alarm(31, "Yesterday's lunch");
        past.date = now - 60000L;
        past.schedule(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(past.started);

        Alarm daily = new Alarm(32, "Evening");
        daily.schedule(app);
        // Whether 18:30 falls today or tomorrow depends on the current time, so the range check
        // allows anything after now and up to 86400000 ms, one day, ahead.
        long at = alarms.getNextScheduledAlarm().triggerAtTime;
        Calendar ring = Calendar.getInstance();
        ring.setTimeInMillis(at);
        assertEquals(18, ring.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, ring.get(Calendar.MINUTE));
        assertTrue(at > now && at <= now + 86400000L);
        assertTrue(daily.started);
    }
}
