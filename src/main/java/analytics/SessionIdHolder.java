package analytics;

import android.media.metrics.LogSessionId;

/**
 * The platform log session id of a playback (API 31+).
 */
public final class SessionIdHolder {
    public final LogSessionId logSessionId;

    public SessionIdHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
