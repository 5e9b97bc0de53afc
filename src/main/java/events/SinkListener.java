package events;

/**
 * The audio output's listener; target is the renderer it reports to.
 */
public final class SinkListener {
    public final Object target;

    public SinkListener(Object target) {
        this.target = target;
    }
}
