package options;

import com.bumptech.glide.load.Options;

/**
 * The Glide options a resource was loaded with.
 */
public class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }
}
