package seeking;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A stream that can only be played from its start (ExoPlayer's SeekMap.Unseekable).
 */
public class FixedSeekIndex extends SeekMap.Unseekable implements SeekIndex {

    public FixedSeekIndex(long durationUs) {
        super(durationUs);
    }
}
