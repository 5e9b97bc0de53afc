// Stand-in for a Google Play services internal class (renamed in the app), which is not served:
// only the members the app's code refers to.
package connectionstate;

public class ConnectionOutcome {
    /** 0 is success; the stand-in's outcomes are never made, as nothing connects. */
    public int errorCode;
}
