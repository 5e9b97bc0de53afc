package androidx.appcompat.view.menu;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's SharedSQLiteStatement: one compiled statement per DAO query, reused between calls;
 * m() gives its SQL.
 */
public abstract class e_2 extends SharedSQLiteStatement {

    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String m();

    @Override
    protected String createQuery() {
        return m();
    }
}
