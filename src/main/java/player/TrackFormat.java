package player;

import com.google.android.exoplayer2.Format;

/**
 * The format of a media track (ExoPlayer's Format).
 */
public final class TrackFormat {
    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }
}
