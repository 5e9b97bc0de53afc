package keys;

import com.bumptech.glide.load.Key;

/**
 * A Glide cache key of a loaded resource.
 */
public interface ResourceKey extends Key {
}
