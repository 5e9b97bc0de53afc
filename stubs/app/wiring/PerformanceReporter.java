// Stand-in for a Google Mobile Ads SDK internal class (renamed in the app), which is not rebuilt:
// only the members the app's code refers to, doing nothing (no ads).
package app.wiring;

public class PerformanceReporter {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public void recordElapsed(int iteration, long elapsed) {
        }

        public void recordTiming(int iteration, long elapsed, Object first, Object second, String message) {
        }
    }
}
