package tracks;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * The track selector of the app's video players. parameters holds the ones in force; read it
 * under lock.
 */
public final class VideoTrackSelector extends DefaultTrackSelector {
    public final Object lock = new Object();
    public TrackParameters parameters;

    public VideoTrackSelector(Context context) {
        super(context);
        synchronized (lock) {
            parameters = new TrackParameters(getParameters());
        }
    }

    public final void setParameters(TrackParameters parameters) {
        synchronized (lock) {
            this.parameters = parameters;
        }
        setParameters(parameters.value);
    }
}
