package logging;

/**
 * A log tag, as the log helpers of the app take it.
 */
public final class TagWrapper {
    public final String tag;

    public TagWrapper(String tag) {
        this.tag = tag;
    }

    @Override
    public final String toString() {
        return tag;
    }
}
