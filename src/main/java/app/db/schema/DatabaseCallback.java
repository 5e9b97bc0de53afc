package app.db.schema;

import androidx.room.RoomDatabase;

import h2.c_2;

/**
 * Room's RoomDatabase.Callback as the schema callbacks call it; the default open hook does
 * nothing.
 */
public abstract class DatabaseCallback extends RoomDatabase.Callback {

    public static void onOpen(c_2 db) {
    }
}
