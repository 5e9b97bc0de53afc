// Stand-in for a Google datatransport / ExoPlayer internal class (renamed in the app), which is not
// rebuilt: only the members the app's code refers to.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.LogConfig;

public class LogDatabase implements DatabaseSession, DatabaseTask {
    public static final LogConfig DEFAULT_CONFIG = LogConfig.of("proto");

    public Object clock = (timing.Clock) System::currentTimeMillis;
    public final Config config = new Config();

    public static class Config {
        public long maxAge = 604800000L;
    }

    /** No event store: nothing runs and nothing is counted. */
    public Object inTransaction(Object work) {
        return work instanceof CountRecordsTask ? Integer.valueOf(0) : java.util.Collections.emptyList();
    }

    public SQLiteDatabase getDatabase() {
        return SQLiteDatabase.create(null);
    }

    public static Object withCursor(Cursor cursor, Object mapper) {
        try {
            return null;
        } finally {
            cursor.close();
        }
    }
}
