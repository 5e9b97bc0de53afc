// Stand-in for the Facebook SDK's SessionInfo (com.facebook.appevents.internal.SessionInfo, merged
// here into app.events2), which this build does not have: the app-events session that
// ActivityLifecycleTracker and BackgroundTask kind 0 keep. Without the SDK nothing reads a stored
// session back, so it lives in memory only.
package app.events2;

import java.util.UUID;

public final class SessionInfo {
    public final Long startTime;
    public Long lastEventTime;
    public int interruptionCount;
    public final UUID sessionId = UUID.randomUUID();

    public SessionInfo(Long startTime, Long lastEventTime) {
        this.startTime = startTime;
        this.lastEventTime = lastEventTime;
    }

    /** The SDK writes the session to its preferences; there is no SDK here to read it back. */
    public void save() {
    }
}
