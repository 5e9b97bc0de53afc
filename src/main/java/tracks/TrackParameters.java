package tracks;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Track selection parameters (DefaultTrackSelector.Parameters) as the app passes them around.
 */
public final class TrackParameters {
    public final DefaultTrackSelector.Parameters value;

    public TrackParameters(DefaultTrackSelector.Parameters value) {
        this.value = value;
    }

    public TrackParameters(TrackParametersBuilder builder) {
        this.value = builder.builder.build();
    }
}
