package load;

import com.bumptech.glide.load.Key;

/**
 * The key of a cached image: what updateDiskCacheKey writes into the digest names its disk file.
 */
public interface CacheKey extends Key {
}
