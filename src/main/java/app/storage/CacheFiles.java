package app.storage;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the disk cache.
 */
public final class CacheFiles {
    /** Deletes everything inside directory (not the directory itself). */
    public static void deleteContents(File directory) throws IOException {
        File[] files = directory.listFiles();
        if (files == null) throw new IOException("not a readable directory: " + directory);
        for (File file : files) {
            if (file.isDirectory()) deleteContents(file);
            if (!file.delete()) throw new IOException("failed to delete file: " + file);
        }
    }
}
