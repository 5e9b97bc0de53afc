package source;

import seeking.SeekIndex;

/**
 * A progressive media period being prepared (ExoPlayer's ProgressiveMediaPeriod): what the
 * extractor found out about the stream, and the listener told when the duration is known.
 */
public abstract class PeriodLoader {
    public SeekIndex seekIndex;
    public Object metadataHeaders;
    public long durationUs;
    public boolean live;
    public boolean lengthKnown;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public abstract void maybeFinishPrepare();

    /** Told when the source's duration, seekability and liveness are known. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
