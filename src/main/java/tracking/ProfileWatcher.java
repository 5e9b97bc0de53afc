package tracking;

import login.SessionTrackers;

/**
 * Profile tracker of the session (kind 1), held by SessionTrackers.
 */
public final class ProfileWatcher extends com.facebook.z0_2 {
    public final int kind;
    public final SessionTrackers trackers;

    public ProfileWatcher(int kind, SessionTrackers trackers) {
        this.kind = kind;
        this.trackers = trackers;
    }
}
