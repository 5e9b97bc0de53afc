// Stand-in for Google Play services' BaseGmsClient.ConnectionProgressReportCallbacks, which is not
// served: told the outcome of binding to a Play services service.
package connectionlisteners;

import connectionstate.ConnectionOutcome;

public interface ConnectionReportCallback {
    void onReportServiceBinding(ConnectionOutcome result);
}
