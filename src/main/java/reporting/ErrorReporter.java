package reporting;

import android.util.Log;

/**
 * Writes a failed request to the log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.w("ApiClient", "request failed: " + error.getMessage(), error);
    }
}
