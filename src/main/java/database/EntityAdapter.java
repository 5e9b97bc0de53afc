package database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sql.SqlStatement;

/**
 * Room's entity adapters in one: mode 1 inserts (EntityInsertionAdapter), mode 0 deletes or
 * updates (EntityDeletionOrUpdateAdapter). m() gives the SQL, bind(statement, entity) fills it.
 */
public abstract class EntityAdapter extends androidx.appcompat.view.menu.e_2 {
    public final int mode;

    public EntityAdapter(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    public abstract void bind(SqlStatement statement, Object entity);

    /** Inserts the entity and returns its row id. */
    public final long insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqlStatement(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Deletes or updates the entity's row and returns the number of rows changed. */
    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqlStatement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
