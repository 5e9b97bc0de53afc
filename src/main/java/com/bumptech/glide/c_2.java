package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;


/**
 * Room's DBUtil: running a query on a Room database, and dropping FTS sync triggers before a
 * migration.
 */
public final class c_2 {

    public static Cursor s(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static void j(h2.c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
