package events;

/**
 * One event to log: its payload and priority.
 */
public final class LogPayload {
    public final Object payload;
    public final LogPriority priority;

    public LogPayload(Object payload, LogPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
