// Stand-in for a Google Play services internal class (renamed in the app), which is not served:
// only the members the app's code refers to.
package connectionlisteners;

import connectionstate.ConnectionOutcome;

public interface ConnectionFailureListener {
    void attachListener(ConnectionOutcome listener);
}
