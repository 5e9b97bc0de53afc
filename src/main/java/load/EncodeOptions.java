package load;

import com.bumptech.glide.load.Options;

/**
 * Options for writing a cached image (Glide's Options).
 */
public final class EncodeOptions {
    public final Options options;

    public EncodeOptions(Options options) {
        this.options = options;
    }
}
