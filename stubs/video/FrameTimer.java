// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package video;

public class FrameTimer {
    public long refreshPeriodNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;
}
