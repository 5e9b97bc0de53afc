package session;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import player.TrackFormat;

/**
 * Hands out playback sessions (ExoPlayer's DRM session manager): sessions are only acquired
 * between prepare and release (prepareCount), on the playback looper.
 */
public abstract class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> references = new HashSet<>();

    public abstract Object acquireSession(Looper playbackLooper, Object eventDispatcher, TrackFormat format, boolean placeholder);
}
