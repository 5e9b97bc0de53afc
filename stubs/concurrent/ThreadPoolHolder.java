// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package concurrent;

public final class ThreadPoolHolder {
    public static final int INSTANCE_COUNT = 1;

    private ThreadPoolHolder() {
    }
}
