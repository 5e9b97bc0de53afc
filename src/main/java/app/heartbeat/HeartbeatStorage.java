package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats kept in SharedPreferences: per user agent the days it was seen (at most one
 * heartbeat a day), and the day of the last global heartbeat.
 */
public final class HeartbeatStorage {
    public static final String GLOBAL = "fire-global";
    public static final String LAST_STORED_DATE = "last-used-date";
    public final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    private static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public synchronized boolean isGlobalHeartbeatDue(long now) {
        return !day(now).equals(day(preferences.getLong(GLOBAL, -1L)));
    }

    public synchronized void updateGlobalHeartbeat() {
        preferences.edit().putLong(GLOBAL, System.currentTimeMillis()).apply();
    }

    /** Records that userAgent was active on the day of millis; one entry per day. */
    public synchronized void storeHeartbeat(String userAgent, long millis) {
        String date = day(millis);
        if (date.equals(preferences.getString(LAST_STORED_DATE, ""))) {
            return;
        }
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<String>()));
        dates.add(date);
        preferences.edit().putStringSet(userAgent, dates).putString(LAST_STORED_DATE, date).apply();
    }

    public synchronized ArrayList<HeartbeatEntry> getHeartbeats() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                entries.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>((Set<String>) entry.getValue())));
            }
        }
        return entries;
    }

    /** Removes the stored days, keeping the global heartbeat and the last stored day. */
    public synchronized void clearHeartbeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
