// Stand-in for the Google Mobile Ads SDK's client logger (renamed util.AdLog in the app), which is
// not rebuilt: writes to logcat under the SDK's tag "Ads".
package util;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void warning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    /** Whether messages at this android.util.Log level are written. */
    public static boolean logLevel(int level) {
        return level >= Log.WARN || Log.isLoggable(TAG, level);
    }
}
