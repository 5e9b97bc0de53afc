/*
 * Static one-call wrappers over AudioTrack, AudioTrack.Builder, PlaybackParams and PowerManager,
 * where the builder and params helpers return what the platform setter returns, so calls chain, as
 * in withStreamMode(createAudioTrackBuilder()).
 */
package app.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.PowerManager;

import java.nio.ByteBuffer;

public abstract class AudioTrackHelper {

    /**
     * Non-blocking mode returns at once with the number of bytes accepted, which can be less than
     * n, or with a negative error code; the buffer's position moves only past the bytes written.
     */
    public static int writeAudioBuffer(AudioTrack audioTrack, ByteBuffer byteBuffer, int n, long timeUs) {
        return audioTrack.write(byteBuffer, n, AudioTrack.WRITE_NON_BLOCKING, timeUs);
    }

    public static AudioTrack.Builder createAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /**
     * Stream mode means audio data is fed through repeated write calls, not loaded once.
     */
    public static AudioTrack.Builder withStreamMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static PlaybackParams withAudioFallbackMode(PlaybackParams
                                                               playbackParams) {
        // With FAIL mode, parameters the platform cannot honor make playback fail instead of
        // falling back.
        return playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static void setPreferredOutputDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    /**
     * The package name is a fixed literal, so the check is always for that one package, whatever
     * the caller.
     */
    public static boolean isBatteryOptimizationIgnored(PowerManager powerManager) {
        return powerManager.isIgnoringBatteryOptimizations("com.galvator.mytreat");
    }
}
