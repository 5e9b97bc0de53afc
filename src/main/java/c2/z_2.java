package c2;

import androidx.room.RoomDatabase;

/**
 * Room's database builder: l = migrations required (false: recreate on a version change),
 * m = recreate on a downgrade, b() builds.
 */
public class z_2 {
    public final RoomDatabase.Builder builder;
    public boolean l = true;
    public boolean m;

    public z_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public RoomDatabase b() {
        if (!l) {
            builder.fallbackToDestructiveMigration();
        }
        if (m) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
