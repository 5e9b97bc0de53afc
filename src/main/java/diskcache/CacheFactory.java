package diskcache;

/**
 * Marks an object that stands as a cache factory (the app names no method of it).
 */
public interface CacheFactory {
}
