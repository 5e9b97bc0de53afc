package writer;

import load.EncodeOptions;
import load.Encoder;

/**
 * What goes into one disk-cache entry: the data, the encoder that writes it and its options.
 */
public final class DataWriter {
    public final Encoder encoder;
    public final Object data;
    public final EncodeOptions options;

    public DataWriter(Encoder encoder, Object data, EncodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
