/*
 * Describes what an audio output can play: a sorted array of encoding constants plus a channel
 * limit. It is built directly or from an HDMI plug broadcast, and equality compares both fields by
 * value.
 */
package app.audio;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;

/**
 * The audio encodings the current output (speaker, HDMI, ...) can play and its channel count
 * (ExoPlayer's AudioCapabilities).
 */
public final class OutputCapabilities {
    public static final OutputCapabilities DEFAULT = new OutputCapabilities(new int[]{AudioFormat.ENCODING_PCM_16BIT}, 8);

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public OutputCapabilities(int[] supportedEncodings, int maxChannelCount) {
        // Cloning keeps later changes to the caller's array out of this object. Sorting makes
        // equals and hashCode ignore order, so {3, 2} and {2, 3} give equal objects with equal
        // hashes.
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** From an HDMI plug broadcast (AudioManager.ACTION_HDMI_AUDIO_PLUG); DEFAULT when unplugged. */
    public static OutputCapabilities fromIntent(Intent intent) {
        // A null intent, or a plug state of 0 (also what an absent extra reads as), returns the
        // shared DEFAULT instead of a new object.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        int channels = intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8);
        // Absent extras fall back to 16-bit PCM only and 8 channels, the same values DEFAULT
        // holds.
        return new OutputCapabilities(encodings != null ? encodings : new int[]{AudioFormat.ENCODING_PCM_16BIT}, channels);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutputCapabilities)) {
            return false;
        }
        OutputCapabilities o = (OutputCapabilities) other;
        return Arrays.equals(supportedEncodings, o.supportedEncodings) && maxChannelCount == o.maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(supportedEncodings);
    }
}
