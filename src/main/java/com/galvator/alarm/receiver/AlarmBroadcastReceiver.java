/*
 * Routes alarm broadcasts to the matching service. A boot-completed broadcast starts
 * RescheduleAlarmsService and ends there. Any other intent has its event extras copied into a new
 * intent. That intent goes to RunInBackgroundService when UPDATE_SCHEDULE is true, and to
 * AlarmService otherwise. On API 26 and up both paths start the service through
 * ServiceHelper.startForegroundServiceCompat, because apps in the background there may not start
 * plain services; older versions use startService.
 */
package com.galvator.alarm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galvator.alarm.services.AlarmService;
import com.galvator.alarm.services.RescheduleAlarmsService;
import com.galvator.alarm.services.RunInBackgroundService;
import com.galvator.mytreat.R;

import service.ServiceHelper;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The boot check runs first and returns, so boot broadcasts never reach the extra-copying
        // path below.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            context.getString(R.string.schedule_after_reboot);
            Intent newIntent = new Intent(context, RescheduleAlarmsService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ServiceHelper.startForegroundServiceCompat(context, newIntent);
            } else {
                context.startService(newIntent);
            }
            return;
        }

        // The flag both picks the target service and is forwarded, so RunInBackgroundService can
        // read it again to decide whether to queue its background runnable.
        boolean isUpdateSchedule = intent.getBooleanExtra("UPDATE_SCHEDULE", false);
        Intent newIntent = new Intent(context, isUpdateSchedule ? RunInBackgroundService.class : AlarmService.class);
        // Missing extras get defaults: ID 1, EVENTS_COUNT 1, WAITING 30, REMINDER_ENABLED true and
        // 0 for both dates; absent string extras are forwarded as null.
        newIntent.putExtra("ID", intent.getIntExtra("ID", 1));
        newIntent.putExtra("EVENT_ID", intent.getStringExtra("EVENT_ID"));
        newIntent.putExtra("TITLE", intent.getStringExtra("TITLE"));
        newIntent.putExtra("REMINDER_ENABLED", intent.getBooleanExtra("REMINDER_ENABLED", true));
        newIntent.putExtra("DATE_REMINDER", intent.getLongExtra("DATE_REMINDER", 0L));
        newIntent.putExtra("DATE_SPECIFIC", intent.getLongExtra("DATE_SPECIFIC", 0L));
        newIntent.putExtra("EVENTS_COUNT", intent.getIntExtra("EVENTS_COUNT", 1));
        newIntent.putExtra("WAITING", intent.getIntExtra("WAITING", 30));
        newIntent.putExtra("FULL_DATE", intent.getStringExtra("FULL_DATE"));
        newIntent.putExtra("WHERE", intent.getStringExtra("WHERE"));
        newIntent.putExtra("WHO", intent.getStringExtra("WHO"));
        newIntent.putExtra("UPDATE_SCHEDULE", isUpdateSchedule);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceHelper.startForegroundServiceCompat(context, newIntent);
        } else {
            context.startService(newIntent);
        }
    }
}
