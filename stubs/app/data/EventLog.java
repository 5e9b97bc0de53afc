// Stand-in for a Firebase Analytics / measurement internal class (renamed into app.data in the app),
// which is not rebuilt: only the members the app's code refers to, measuring nothing.
package app.data;

import android.util.Log;

public class EventLog {
    public final Channel error = new Channel();
    public final Channel debug = new Channel();

    public static class Channel {
        public void log(String message) {
            Log.w("Measurement", message);
        }

        public void logWithValue(Object value, String message) {
            Log.w("Measurement", message + ": " + value);
        }

        public void logWithValues(Object first, String message, Object second) {
            Log.w("Measurement", message + ": " + first + ", " + second);
        }
    }
}
