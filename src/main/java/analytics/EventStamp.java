package analytics;

/**
 * When and where in the playback an analytics event happened.
 */
public final class EventStamp {
    public final long realtimeMs;
    public final long positionMs;

    public EventStamp(long realtimeMs, long positionMs) {
        this.realtimeMs = realtimeMs;
        this.positionMs = positionMs;
    }
}
