package app.audio;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

import events.SinkListener;

/**
 * The audio output of the player (ExoPlayer's DefaultAudioSink as far as the app's copies use
 * it): its looper, the device's output capabilities, the sink listener, and the shared state of
 * the background thread that releases old AudioTracks.
 */
public class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    public final Looper looper;
    public OutputCapabilities capabilities;
    public SinkListener listener;

    public AudioOutput(Looper looper, OutputCapabilities capabilities) {
        this.looper = looper;
        this.capabilities = capabilities;
    }

    public OutputCapabilities getCapabilities() {
        return capabilities;
    }
}
