package qh;

import java.io.File;

import okhttp3.Cache;

/**
 * The HTTP disk cache: a directory and its size limit in bytes.
 */
public final class HttpCache {
    public final Cache cache;

    public HttpCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
