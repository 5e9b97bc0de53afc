package app.storage;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * Writing one disk-cache entry: write to getFile(), then commit() to publish it or abort() to drop
 * it. committed tells whether it was published.
 */
public final class CacheEditor {
    public final DiskLruCache.Editor editor;
    public boolean committed = false;

    public CacheEditor(DiskLruCache.Editor editor) {
        this.editor = editor;
    }

    public final File getFile() throws IOException {
        return editor.getFile(0);
    }

    public final void commit() throws IOException {
        editor.commit();
        committed = true;
    }

    public final void abort() throws IOException {
        editor.abort();
    }
}
