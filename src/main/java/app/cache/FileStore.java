package app.cache;

import java.io.File;

import adapters.HomeAdapter;

import keys.CacheKey;

/**
 * Saves responses under a CacheKey and maps each key to its file.
 */
public interface FileStore {
    void save(CacheKey key, HomeAdapter response);

    File fileFor(CacheKey key);

    void clear();
}
