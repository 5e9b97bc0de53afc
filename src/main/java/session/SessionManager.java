package session;

import android.content.Context;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import player.TrackFormat;

/**
 * Two session keepers under one name. For the player copies: hands out playback sessions
 * (ExoPlayer's DRM session manager) between prepare and release (prepareCount), on the playback
 * looper; media here is never DRM-protected, so no session is needed (null). For the signed-in
 * user (instance): start keeps the context and the callback of the session begun at login.
 */
public class SessionManager {
    public static SessionManager instance;

    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> references = new HashSet<>();

    public Context context;
    public Object callback;

    public Object acquireSession(Looper playbackLooper, Object eventDispatcher, TrackFormat format, boolean placeholder) {
        return null;
    }

    public void start(Context context, Object callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }
}
