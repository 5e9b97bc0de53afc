/*
 * Job handler that turns a scheduled job into an exact wake-up alarm. It reads an event id and a
 * delay in seconds from the job's extras. It then arms an alarm that sends a "schedule.snooze"
 * broadcast carrying that id to HReminderReceiver. All of the work happens synchronously inside
 * onStartJob, so the job is reported as finished straight away and is never rescheduled.
 */
package com.galvator.mytreat.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.galvator.libs.FrameworkApplication;
import com.galvator.libs.notification.receivers.HReminderReceiver;

public class MySchedulerService extends JobService {
    @Override
    public final boolean onStartJob(JobParameters params) {
        final PersistableBundle bundle = params.getExtras();
        if (bundle != null) {
            final String eventId = bundle.getString("EVENT_ID", "");
            // A missing delay defaults to 0, which makes the alarm due almost at once.
            final int seconds = bundle.getInt("SECONDS_DELAY", 0);
            // A missing or empty EVENT_ID schedules nothing, and the job still ends at once.
            if (!eventId.isEmpty()) {
                final Bundle nextBundle = new Bundle();
                nextBundle.putString("EVENT_ID", eventId);
                // Schedule a snooze broadcast to the reminder receiver after the given delay
                final Context context = FrameworkApplication.getContext();
                final Intent intent = new Intent(context, HReminderReceiver.class);
                intent.setAction("schedule.snooze");
                for (String key : nextBundle.keySet()) {
                    intent.putExtra(key, nextBundle.getString(key));
                }
                // The request code 2 and the action are fixed, so each call matches the same
                // PendingIntent. FLAG_UPDATE_CURRENT overwrites its EVENT_ID, and the new alarm
                // replaces any earlier pending snooze. FLAG_IMMUTABLE is added only where the
                // platform supports it.
                final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_UPDATE_CURRENT);
                // The delay is converted to an absolute wall-clock time; for example,
                // SECONDS_DELAY 300 gives now plus 300000 ms. Multiplying by 1000L keeps the
                // arithmetic in long, so it cannot overflow int.
                final long triggerAt = seconds * 1000L + System.currentTimeMillis();
                final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // RTC_WAKEUP wakes the device at that wall-clock time. If no AlarmManager is
                    // available, the snooze is silently dropped.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
                }
            }
        }
        // Returning false tells the system that no work is still running, so the job ends here.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to retry the job if it is stopped.
        return false;
    }
}
