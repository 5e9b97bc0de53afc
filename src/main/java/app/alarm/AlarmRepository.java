/*
 * Opens one shared alarm database on first use, takes its alarm DAO and serves the rows of
 * alarm_table ordered by alarmId. The constructor builds alarmLiveData from the database's
 * tracker, an AlarmListQuery and the checked table names, while getAlarms runs the same SQL at
 * once and maps each row to an Alarm.
 */
package app.alarm;

import android.app.Application;
import android.database.Cursor;

import bi.s_2;

import c2.b0_2;
import c2.f0_2;
import c2.h0_2;
import c2.p_2;

import com.google.android.gms.internal.measurement.k3_2;
import com.galvator.alarm.entities.AlarmDatabase;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import ob.l_2;

public final class AlarmRepository {

    public final Bindings alarmDao;
    public final h0_2 alarmLiveData;

    public AlarmRepository(Application application) {

        // Double-checked locking: the unsynchronized test skips the lock once the instance exists,
        // and the second test inside the class lock stops two threads that both saw null from each
        // building a database.
        if (AlarmDatabase.instance == null) {
            synchronized (AlarmDatabase.class) {
                if (AlarmDatabase.instance == null) {
                    // Built from the application context under the name alarm_database; later
                    // repositories reuse this instance.
                    AlarmDatabase.instance = (AlarmDatabase) l_2.x(application.getApplicationContext(), AlarmDatabase.class, "alarm_database").b();
                }
            }
        }

        AlarmDatabase alarmDatabase = AlarmDatabase.instance;
        alarmDao = alarmDatabase.alarmDao();

        Bindings alarmDao = this.alarmDao;
        alarmDao.getClass();
        f0_2 query = f0_2.w(0, "SELECT * FROM alarm_table ORDER BY alarmId ASC");
        b0_2 database = (b0_2) alarmDao.first;
        p_2 tracker = database.e;
        // The tracker's d resolves the requested names; each resolved name must appear,
        // lowercased, as a key of the tracker's map, or construction fails with an
        // IllegalArgumentException naming the table.
        String[] tableNames = tracker.d(new String[]{"alarm_table"});
        for (String tableName : tableNames) {
            Map map = tracker.d;
            // Locale.US keeps the lowercased key independent of the device language, such as the
            // Turkish dotless i.
            Locale locale = Locale.US;
            l_2.i(locale, "US");
            String lowerCase = tableName.toLowerCase(locale);
            l_2.i(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!map.containsKey(lowerCase)) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName).toString());
            }
        }
        k3_2 container = tracker.j;
        container.getClass();
        h0_2 liveData = new h0_2((b0_2) container.K, container, new AlarmListQuery(alarmDao, query), tableNames);
        alarmLiveData = liveData;
    }

    public final ArrayList getAlarms() {
        Bindings alarmDao = this.alarmDao;
        alarmDao.getClass();
        f0_2 query = f0_2.w(0, "SELECT * FROM alarm_table ORDER BY alarmId ASC");
        b0_2 database = (b0_2) alarmDao.first;
        database.b();
        Cursor cursor = com.bumptech.glide.c_2.s(database, query);
        try {
            // Column positions are looked up by name once, so each row is read by index whatever
            // the table's column order.
            int alarmIdIndex = s_2.q(cursor, "alarmId");
            int hourIndex = s_2.q(cursor, "hour");
            int minuteIndex = s_2.q(cursor, "minute");
            int startedIndex = s_2.q(cursor, "started");
            int recurringIndex = s_2.q(cursor, "recurring");
            int mondayIndex = s_2.q(cursor, "monday");
            int tuesdayIndex = s_2.q(cursor, "tuesday");
            int wednesdayIndex = s_2.q(cursor, "wednesday");
            int thursdayIndex = s_2.q(cursor, "thursday");
            int fridayIndex = s_2.q(cursor, "friday");
            int saturdayIndex = s_2.q(cursor, "saturday");
            int sundayIndex = s_2.q(cursor, "sunday");
            int eventIdIndex = s_2.q(cursor, "eventId");
            int titleIndex = s_2.q(cursor, "title");
            int dateIndex = s_2.q(cursor, "date");
            int waitingIndex = s_2.q(cursor, "waiting");
            int whereIndex = s_2.q(cursor, "where");
            int whoIndex = s_2.q(cursor, "who");
            int enabledIndex = s_2.q(cursor, "enabled");
            int toUpdateIndex = s_2.q(cursor, "toUpdate");
            // Sized to the row count; an empty table yields an empty list, not null.
            ArrayList alarms = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int alarmId = cursor.getInt(alarmIdIndex);
                int hour = cursor.getInt(hourIndex);
                int minute = cursor.getInt(minuteIndex);
                // Flag columns are stored as integers: 0 is false and any other value, such as 1,
                // is true.
                boolean started = cursor.getInt(startedIndex) != 0;
                boolean recurring = cursor.getInt(recurringIndex) != 0;
                boolean monday = cursor.getInt(mondayIndex) != 0;
                boolean tuesday = cursor.getInt(tuesdayIndex) != 0;
                boolean wednesday = cursor.getInt(wednesdayIndex) != 0;
                boolean thursday = cursor.getInt(thursdayIndex) != 0;
                boolean friday = cursor.getInt(fridayIndex) != 0;
                boolean saturday = cursor.getInt(saturdayIndex) != 0;
                boolean sunday = cursor.getInt(sundayIndex) != 0;
                // Text columns keep SQL NULL as a Java null instead of reading it through
                // getString.
                String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                long date = cursor.getLong(dateIndex);
                int waiting = cursor.getInt(waitingIndex);
                String where = cursor.isNull(whereIndex) ? null : cursor.getString(whereIndex);
                String who = cursor.isNull(whoIndex) ? null : cursor.getString(whoIndex);
                boolean enabled = cursor.getInt(enabledIndex) != 0;
                boolean toUpdate = cursor.getInt(toUpdateIndex) != 0;
                // The constructor order differs from the column order: date and waiting come
                // before eventId and title, so a new column must be placed by parameter, not by
                // reading order.
                alarms.add(new Alarm(alarmId, hour, minute, started, recurring, monday, tuesday, wednesday, thursday, friday, saturday, sunday, date, waiting, eventId, title, where, who, enabled, toUpdate));
            }
            return alarms;
        } finally {
            cursor.close();
            query.E();
        }
    }
}
