// Stand-in for the Facebook SDK's SessionLogger (com.facebook.appevents.internal.SessionLogger),
// which this build does not have: it logs the app-activated and app-deactivated events to
// Facebook. No Facebook app is set up, so nothing is logged or sent.
package app.events2;

import android.content.Context;

public final class SessionLogger {
    public static final SessionLogger INSTANCE = new SessionLogger();

    public void logSessionStart(String activityName, String appId, Context context) {
    }

    public void logSessionEnd(String activityName, SessionInfo session, String appId) {
    }
}
