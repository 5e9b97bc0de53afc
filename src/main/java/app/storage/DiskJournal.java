package app.storage;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * The journaled disk cache of image files in directory (one file per key), on Glide's
 * DiskLruCache: get gives an entry's files, edit opens a key for writing.
 */
public final class DiskJournal {
    public static final int APP_VERSION = 1;
    public static final int VALUE_COUNT = 1;
    public final DiskLruCache cache;
    public final File directory;

    public DiskJournal(DiskLruCache cache, File directory) {
        this.cache = cache;
        this.directory = directory;
    }

    public static DiskJournal open(File directory, long maxSize) throws IOException {
        return new DiskJournal(DiskLruCache.open(directory, APP_VERSION, VALUE_COUNT, maxSize), directory);
    }

    /** The entry of key (a DiskCacheWrapper in its journal-entry role), or null when absent. */
    public final DiskCacheWrapper get(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        if (value == null) return null;
        return new DiskCacheWrapper(this, key, 0, new File[]{value.getFile(0)}, new long[]{value.getLength(0)});
    }

    /** An editor for key, or null while another edit of it is open. */
    public final CacheEditor edit(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new CacheEditor(editor);
    }

    public final void close() throws IOException {
        cache.close();
    }
}
