/*
 * Keeps the four settings for opening a SQLite database file and turns them into a
 * SupportSQLiteOpenHelper.Configuration when asked.
 */
package g2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper.Configuration: context, file name, open callback, no-backup flag.
 */
public class d_2 {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;

    public d_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    /**
     * Each call builds a new Configuration from the same stored fields, passing
     * useNoBackupDirectory through noBackupDirectory.
     */
    public SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                .noBackupDirectory(useNoBackupDirectory).build();
    }
}
