package playback;

import com.google.android.exoplayer2.MediaItem;

/**
 * One piece of media to play (an ExoPlayer MediaItem) and its content type.
 */
public final class MediaSpec {
    public final MediaItem item;
    public final String contentType;

    public MediaSpec(MediaItem item, String contentType) {
        this.item = item;
        this.contentType = contentType;
    }
}
