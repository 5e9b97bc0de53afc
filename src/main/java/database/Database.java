package database;

import androidx.room.RoomDatabase;

/**
 * The app's Room databases as its DAO statements take them. The Room bridge (open helper,
 * invalidation tracker, callbacks) is in c2.b0_2, which extends this.
 */
public abstract class Database extends RoomDatabase {
}
