/*
 * Declares a store that saves written responses to files by cache key.
 */
package app.cache;

import java.io.File;

import writer.DataWriter;

import load.CacheKey;

public interface FileStore {
    void save(CacheKey key, DataWriter response);

    File fileFor(CacheKey key);

    void clear();
}
