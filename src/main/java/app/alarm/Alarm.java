/*
 * Holds one alarm's settings and turns them into a broadcast registered with the system
 * AlarmManager. createIntent packs the fields the receiver needs into intent extras. schedule
 * wraps that intent in a PendingIntent keyed by alarmId, works out the trigger time from either an
 * explicit date or the hour and minute, and registers it. It then sets the mutable started flag.
 * The full constructor takes every stored column, as AlarmListQuery uses it, while the short one
 * fills defaults.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galvator.alarm.receiver.AlarmBroadcastReceiver;

import compat.AlarmCompat;

import datetime.DateUtils;

import java.util.Calendar;

import text.StringBuilders;

public final class Alarm {
    /**
     * Also used as the PendingIntent request code. Since every intent targets the same receiver,
     * scheduling two alarms with the same id makes the second replace the first's pending
     * broadcast.
     */
    public final int alarmId;

    public final int hour;
    public final int minute;
    public boolean started;

    public final boolean recurring;
    public final boolean monday;
    public final boolean tuesday;
    public final boolean wednesday;
    public final boolean thursday;
    public final boolean friday;
    public final boolean saturday;
    public final boolean sunday;
    /**
     * Absolute epoch-millisecond time of the event. Any value above zero makes schedule use it
     * instead of hour and minute, while zero or below means no date is set.
     */
    public long date;
    /**
     * Minutes of lead time before date. createIntent subtracts waiting * 60000 ms, and so does
     * schedule when a date is set, so 30 moves the trigger 1,800,000 ms earlier.
     */
    public int waiting;
    public String eventId;
    public final String title;
    public String where;
    public String who;
    public boolean enabled;
    public boolean toUpdate = false;


    public Alarm(int alarmId, int hour, int minute, boolean started,
                 boolean recurring, boolean monday, boolean tuesday,
                 boolean wednesday, boolean thursday, boolean friday,
                 boolean saturday, boolean sunday, long date, int waiting, String eventId,
                 String title, String where, String who, boolean enabled, boolean toUpdate) {
        this.alarmId = alarmId;
        this.hour = hour;
        this.minute = minute;

        this.started = started;

        this.recurring = recurring;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.date = date;
        this.waiting = waiting;
        this.eventId = eventId;
        this.title = title;
        this.where = where;
        this.who = who;
        this.enabled = enabled;
        this.toUpdate = toUpdate;
    }


    /**
     * DATE_REMINDER is the trigger time of a dated alarm: for date 1,000,000,000 and waiting 30 it
     * is 1,000,000,000 - 1,800,000 = 998,200,000. The 60000L literal makes the product a long, so
     * large waiting values cannot overflow int. FULL_DATE is formatted from date itself, not from
     * the reminder time.
     */
    public final Intent createIntent(Context context) {
        return new Intent(context, AlarmBroadcastReceiver.class)
                .putExtra("RECURRING", recurring)
                .putExtra("MONDAY", monday)
                .putExtra("TUESDAY", tuesday)
                .putExtra("WEDNESDAY", wednesday)
                .putExtra("THURSDAY", thursday)
                .putExtra("FRIDAY", friday)
                .putExtra("SATURDAY", saturday)
                .putExtra("SUNDAY", sunday)
                .putExtra("ID", alarmId)
                .putExtra("EVENT_ID", eventId)
                .putExtra("TITLE", title)
                .putExtra("DATE_SPECIFIC", date)
                .putExtra("DATE_REMINDER", date - (waiting * 60000L))
                .putExtra("REMINDER_ENABLED", enabled)
                .putExtra("WAITING", waiting)
                .putExtra("EVENTS_COUNT", 1)
                .putExtra("FULL_DATE", DateUtils.formatRelativeDateTime(date))
                .putExtra("WHERE", where)
                .putExtra("WHO", who)
                .putExtra("UPDATE_SCHEDULE", toUpdate);
    }

    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT swaps in the fresh extras when a PendingIntent with this id already
        // exists, so rescheduling delivers current data. FLAG_IMMUTABLE is only added from API 23,
        // where the constant exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, createIntent(context), flags);

        Calendar now = Calendar.getInstance();

        // A set date that already lies in the past stops here with nothing registered and started
        // unchanged. The check compares date itself, not date minus the lead time.
        final boolean isDateSet = date > 0;
        if (isDateSet && date < System.currentTimeMillis()) { return; }

        // With a date, the trigger is the reminder time (date minus waiting minutes). Without one,
        // the calendar starts from now and has its time of day replaced below.
        now.setTimeInMillis(isDateSet ? date - (waiting * 60000L) : System.currentTimeMillis());

        if (!isDateSet) {
            now.set(Calendar.HOUR_OF_DAY, hour);
            now.set(Calendar.MINUTE, minute);
            now.set(Calendar.SECOND, 0);
        }
        // Milliseconds are cleared in both cases, so a dated trigger is rounded down to the whole
        // second.
        now.set(Calendar.MILLISECOND, 0);

        // Only the hour/minute form rolls forward. If today's hour:minute is already past or
        // exactly now, the day is incremented: 18:30 requested at 19:00 fires at 18:30 tomorrow.
        // Past the month's end, the Calendar's default lenient mode carries the extra day into the
        // next month.
        if (!isDateSet && (now.getTimeInMillis() <= System.currentTimeMillis())) {
            now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) + 1);
        }

        // One-shot alarms use exact timing, with API 23 and above going through
        // AlarmCompat.setExactAndAllowWhileIdle.
        if (!recurring) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.setExactAndAllowWhileIdle(alarmManager, now.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), pendingIntent);
            }
        } else {
            // Recurring alarms repeat every INTERVAL_DAY from the computed first trigger. The
            // weekday flags are not consulted here; they only reach the receiver through the
            // intent extras.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        }

        // Reached only after an alarm was registered.
        started = true;
    }


    @Override
    public String toString() {
        // Only id, time, started, recurring, the weekday flags and title are printed.
        // StringBuilders.appendAndBuild adds the title and the closing quote and brace.
        return StringBuilders.appendAndBuild(new StringBuilder("Alarm{alarmId=").append(alarmId)
                .append(", hour=").append(hour)
                .append(", minute=").append(minute)
                .append(", started=").append(started)
                .append(", recurring=").append(recurring)
                .append(", monday=").append(monday)
                .append(", tuesday=").append(tuesday)
                .append(", wednesday=").append(wednesday)
                .append(", thursday=").append(thursday)
                .append(", friday=").append(friday)
                .append(", saturday=").append(saturday)
                .append(", sunday=").append(sunday)
                .append(", title='"), title, "'}");
    }

    /**
     * Creates a one-time alarm at 18:30 with the given id and title.
     * @param alarmId Id of the alarm
     * @param title Title of the alarm
     */
    public Alarm(int alarmId, String title) {
        this.alarmId = alarmId;
        this.hour = 18;
        this.minute = 30;

        this.started = false;

        this.recurring = false;
        this.monday = false;
        this.tuesday = false;
        this.wednesday = false;
        this.thursday = false;
        this.friday = false;
        this.saturday = false;
        this.sunday = false;
        this.eventId = "";
        this.enabled = true;
        this.title = title;
        // Date 0 makes schedule use hour and minute. The text fields start as empty strings rather
        // than null, with the reminder enabled and 30 minutes of lead time.
        this.date = 0L;
        this.waiting = 30;
        this.where = "";
        this.who = "";
        this.toUpdate = false;
    }
}
