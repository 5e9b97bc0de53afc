package analytics;

/**
 * An analytics event carrying a message.
 */
public final class MessageEvent {
    public final EventStamp stamp;
    public final String message;
    public final int kind;

    public MessageEvent(EventStamp stamp, String message, int kind) {
        this.stamp = stamp;
        this.message = message;
        this.kind = kind;
    }
}
