package playback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * The app's ExoPlayer instance, built from a PlayerBuilder (with its track selector when one is
 * supplied). listeners.add registers a player listener; setMedia sets the one media to play.
 */
public class ViewConstants extends SimpleExoPlayer {
    public final Listeners listeners = new Listeners();
    /** The analytics events of this player go here (analytics.EventCollector). */
    public Object eventCollector;
    /** The size of the video frames last reported. */
    public video.FrameSize frameSize;
    /** What the video is drawn on (the Surface last set). */
    public Object output;

    public ViewConstants(PlayerBuilder builder) {
        super(exoBuilder(builder));
    }

    public static SimpleExoPlayer.Builder exoBuilder(PlayerBuilder builder) {
        SimpleExoPlayer.Builder exoBuilder = new SimpleExoPlayer.Builder(builder.context);
        if (builder.trackSelectorSupplier != null) {
            exoBuilder.setTrackSelector((TrackSelector) builder.trackSelectorSupplier.get());
        }
        builder.buildCalled = true;
        return exoBuilder;
    }

    public final void setMedia(MediaSpec spec) {
        setMediaItem(spec.item);
    }

    /** Seeks to position (ms) in window windowIndex; the flag (a repeated seek) is not needed here. */
    public final void seekTo(int windowIndex, long position, boolean repeat) {
        seekTo(windowIndex, position);
    }

    /** Draws the video on surface. */
    public final void setOutputSurface(android.view.Surface surface) {
        output = surface;
        setVideoSurface(surface);
    }

    /** The player's listeners. */
    public final class Listeners {
        public final java.util.List<Player.Listener> all = new java.util.concurrent.CopyOnWriteArrayList<>();

        public final void add(Player.Listener listener) {
            all.add(listener);
            addListener(listener);
        }

        /** Hands event (a ListenerEvent) to every listener; eventFlag names the event. */
        public final void send(int eventFlag, Object event) {
            for (Player.Listener listener : all) {
                ((ListenerEvent) event).invoke(listener);
            }
        }
    }

    /** An event given to each listener of a player. */
    public interface ListenerEvent {
        void invoke(Object listener);
    }
}
