package compat;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * AlarmManagerCompat: an exact RTC wake-up alarm that also fires in Doze (API 23+).
 */
public final class AlarmCompat {

    public static void setExactAndAllowWhileIdle(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }
}
