package sync;

/**
 * Maps a media timestamp (microseconds) to a position within the samples of a stream.
 */
public interface ProgressCallback {
    long clampTimestamp(long timestamp);
}
