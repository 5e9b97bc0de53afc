package app.audio;

import player.RendererBase;

/**
 * The renderer that plays through an audio output.
 */
public class OutputRenderer extends RendererBase {
    public final AudioOutput output;

    public OutputRenderer(AudioOutput output) {
        this.output = output;
    }
}
