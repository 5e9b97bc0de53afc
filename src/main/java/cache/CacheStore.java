package cache;

/**
 * Cache that MediaUtils.getCacheStore can hand out.
 */
public class CacheStore {
}
