package transport;

/**
 * Where events go: the backend name, its extras and the priority (the transport context).
 */
public final class LogEvent {
    public final String backend;
    public final byte[] extras;
    public final events.LogPriority priority;

    public LogEvent(String backend, byte[] extras, events.LogPriority priority) {
        this.backend = backend;
        this.extras = extras;
        this.priority = priority;
    }

    public static android.support.v4.media.session.m_2 builder() {
        return new android.support.v4.media.session.m_2();
    }
}
