// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package util;

public final class LogHelper {
    private LogHelper() {
    }

    public static void warn() {
        android.util.Log.w("Player", "Unable to query display refresh rate");
    }
}
