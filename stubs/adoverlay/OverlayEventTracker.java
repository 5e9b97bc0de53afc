// Stand-in for a Google Mobile Ads SDK internal class (renamed in the app), which is not rebuilt:
// only the members the app's code refers to, doing nothing (no ads).
package adoverlay;

import java.util.Map;

public class OverlayEventTracker {
    public String currentMetricsId;
    public Object overlaySession;
    public boolean overlayShown;

    public void notifyEvent(String name) {
    }

    public void notifyEventWithParams(String name, Map params) {
    }
}
