package render;

import analytics.EventStamp;

/**
 * The analytics event for a player's first rendered video frame: when it was rendered, the
 * stamp it is reported under, and the output (Surface) it was drawn on.
 */
public final class RenderEvent {
    public final long renderTimeMs;
    public final EventStamp stamp;
    public final Object output;

    public RenderEvent(long renderTimeMs, EventStamp stamp, Object output) {
        this.renderTimeMs = renderTimeMs;
        this.stamp = stamp;
        this.output = output;
    }
}
