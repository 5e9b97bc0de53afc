package logging;

import android.util.Log;

/**
 * Whether log lines of a level (android.util.Log priorities, 6 = ERROR) are written for the app.
 */
public final class LogLevels {
    public static final String TAG = "mytreat";

    public static boolean check(int level) {
        return Log.isLoggable(TAG, level);
    }
}
