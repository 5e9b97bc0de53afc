package h2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open SupportSQLiteDatabase as the schema callbacks use it: m(sql) runs a statement.
 */
public class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void m(String sql) {
        db.execSQL(sql);
    }
}
