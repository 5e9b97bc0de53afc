package analytics;

/**
 * The playback session a player reports under.
 */
public final class SessionInfo {
    public final SessionIdHolder holder;

    public SessionInfo(SessionIdHolder holder) {
        this.holder = holder;
    }
}
