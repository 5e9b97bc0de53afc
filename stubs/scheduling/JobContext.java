// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package scheduling;

public class JobContext {
    public Object store;
    public Object callback;
}
