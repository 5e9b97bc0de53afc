package tracks;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Builds new track selection parameters starting from given ones; applyDefaults starts over from
 * the selector's default parameters.
 */
public final class TrackParametersBuilder {
    public DefaultTrackSelector.ParametersBuilder builder;

    public TrackParametersBuilder(TrackParameters parameters) {
        this.builder = parameters.value.buildUpon();
    }

    public final void applyDefaults() {
        builder = new DefaultTrackSelector.ParametersBuilder();
    }
}
