/*
 * Copies the analytics log session id from a SessionInfo, read through its holder, onto an
 * AudioTrack.
 */
package app.audio;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import analytics.SessionIdHolder;
import analytics.SessionInfo;

public abstract class AudioSessionUtil {
    public static void applyLogSessionId(AudioTrack audioTrack, SessionInfo sessionInfo) {
        SessionIdHolder sessionIdHolder = sessionInfo.holder;
        LogSessionId logSessionId = sessionIdHolder.logSessionId;
        // A NONE id is skipped, so the track keeps its default session.
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
