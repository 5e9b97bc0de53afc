/*
 * Wraps a pooled RoomSQLiteQuery as a SupportSQLiteQuery. The SQL text, the argument count and
 * argument binding all come from the wrapped query.
 */
package c2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's pooled RoomSQLiteQuery: w(argCount, sql) acquires one, E()/release() gives it back.
 */
public class f0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public f0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * The query is taken from Room's shared pool, not freshly allocated.
     */
    public static f0_2 w(int argCount, String sql) {
        return new f0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /**
     * E and release do the same thing: each hands the query back to Room's pool. Do not use the
     * wrapper after either call.
     */
    public void E() {
        query.release();
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
