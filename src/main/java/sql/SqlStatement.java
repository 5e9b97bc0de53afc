/*
 * A thin pass-through over a SupportSQLiteStatement: each bind call forwards its arguments to the
 * wrapped statement unchanged.
 */
package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQLite statement (SupportSQLiteStatement) that entity adapters bind values into.
 */
public class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indices follow SQLite's placeholder numbering, which starts at 1, so the first ? is index 1.
     * bindNull is how a null column value is written.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }
}
