package video;

/**
 * Hands a player's video events to its listener.
 */
public final class EventDispatcher {
    public final VideoListener listener;

    public EventDispatcher(VideoListener listener) {
        this.listener = listener;
    }
}
