// Stand-in for the Google Play services default clock (renamed clock.WallClock in the app), which is
// not rebuilt: the system time.
package clock;

public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
