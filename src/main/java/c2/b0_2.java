package c2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import h2.c_2;

/**
 * Room's RoomDatabase as the generated *_Impl classes of this app use it: d() makes the
 * invalidation tracker, e(config) the open helper, and the open callback stores the database (a)
 * and starts the tracker (l).
 */
public abstract class b0_2 extends database.Database implements db.LocalDatabase {
    /** The open database, set by the open callback. */
    public c_2 a;
    /** The invalidation tracker, set when Room initialises the database. */
    public p_2 e;
    /** The callbacks given to the builder (null when none). */
    public List g;

    public abstract p_2 d();

    public abstract g2.f_2 e(e_2 config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map<Class<?>, List<Class<?>>> i();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        g = mCallbacks;
        e = (p_2) getInvalidationTracker();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new e_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /** Deletes every row of every table the tracker knows, in one transaction. */
    @Override
    public void clearAllTables() {
        b();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : ((p_2) getInvalidationTracker()).tableNames) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** assertNotSuspendingTransaction. */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** Takes the opened database and starts the invalidation tracker on it. */
    public void l(c_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    @Override
    public void checkThread() {
        assertNotSuspendingTransaction();
    }

    @Override
    public void markSuccessful() {
        setTransactionSuccessful();
    }
}
