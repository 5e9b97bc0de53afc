// Stand-in for the Google Analytics for Firebase (measurement) SDK's preference store (renamed
// app.data.PreferenceStore in the app), which is not rebuilt: its preferences are a private
// SharedPreferences file of the app, and the worker-thread check does nothing.
package app.data;

import android.content.SharedPreferences;

import com.galvator.libs.FrameworkApplication;

public class PreferenceStore {
    public final ServiceContext service = new ServiceContext();

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPreferences() {
        return FrameworkApplication.getContext().getSharedPreferences("measurement_stand_in", 0);
    }

    // The session preferences: whether the next start begins a new session, the time of the last
    // activity, and the install referrer.
    public final BooleanPref startNewSession = new BooleanPref("start_new_session");
    public final LongPref sessionTime = new LongPref("last_activity_time");
    public final StringPref referrer = new StringPref("deferred_attribution_referrer");

    /** A session times out after 30 minutes without activity. */
    public boolean sessionTimedOut(long timestamp) {
        return timestamp - sessionTime.get() > 1800000L;
    }

    public class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            getPreferences().edit().putBoolean(key, value).apply();
        }

        public boolean get() {
            return getPreferences().getBoolean(key, true);
        }
    }

    public class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public void set(long value) {
            getPreferences().edit().putLong(key, value).apply();
        }

        public long get() {
            return getPreferences().getLong(key, 0L);
        }
    }

    public class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return getPreferences().getString(key, null);
        }
    }
}
