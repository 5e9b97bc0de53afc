package seeking;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Where a media stream can be sought to (ExoPlayer's SeekMap).
 */
public interface SeekIndex extends SeekMap {
}
