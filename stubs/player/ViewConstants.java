// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package player;

public class ViewConstants {
    public static final int DEFAULT_VIEW_TYPE = 0;
}
