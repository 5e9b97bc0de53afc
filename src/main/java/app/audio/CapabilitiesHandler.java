package app.audio;

/**
 * Takes new output capabilities for an audio output.
 */
public final class CapabilitiesHandler {
    public final AudioOutput output;

    public CapabilitiesHandler(AudioOutput output) {
        this.output = output;
    }
}
