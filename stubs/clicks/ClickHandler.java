// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package clicks;

public interface ClickHandler {
    void handle(Object result);
}
