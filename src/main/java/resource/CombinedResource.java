package resource;

import keys.ResourceKey;
import options.LoadOptions;

/**
 * A resource's key together with the options it was loaded with.
 */
public class CombinedResource {
    public final ResourceKey key;
    public final LoadOptions options;

    public CombinedResource(ResourceKey key, LoadOptions options) {
        this.key = key;
        this.options = options;
    }
}
