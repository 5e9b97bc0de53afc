package storage;

import android.content.Context;

import com.galvator.libs.FrameworkApplication;

import java.io.File;

/**
 * Root of the app's files: the app's external files directory when there is one, else its
 * internal files directory. getInstance makes sure the root exists.
 */
public final class StorageManager {
    private static StorageManager instance;

    public final String rootPath;

    private StorageManager(String rootPath) {
        this.rootPath = rootPath;
        ensureDir(rootPath);
    }

    public static synchronized StorageManager getInstance() {
        if (instance == null) {
            Context context = FrameworkApplication.getContext();
            File external = context.getExternalFilesDir(null);
            instance = new StorageManager((external != null ? external : context.getFilesDir()).getAbsolutePath());
        }
        return instance;
    }

    public static String getRootPath() {
        return getInstance().rootPath;
    }

    /**
     * Creates the directory and any missing parents; returns whether it exists afterwards.
     */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
