package storage;

import java.io.File;

/**
 * Makes sure a directory exists before files are written into it.
 */
public final class DirectoryHelper {
    private DirectoryHelper() {}

    /**
     * Creates the directory and any missing parents; returns whether it exists afterwards.
     */
    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
