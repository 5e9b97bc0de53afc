// Stand-in for the Google Mobile Ads SDK's client log, which is not rebuilt: messages go to the
// Android log.
package adslog;

import android.util.Log;

public final class RemoteLog {
    private RemoteLog() {}

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void report(int code) {
        Log.w("Ads", "remote call failed: " + code);
    }
}
