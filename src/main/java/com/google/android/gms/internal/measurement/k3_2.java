package com.google.android.gms.internal.measurement;

import androidx.room.RoomDatabase;

/**
 * Room's InvalidationLiveDataContainer: keeps the database (K) for the live data made on an
 * invalidation tracker.
 */
public class k3_2 {
    public final RoomDatabase K;

    public k3_2(RoomDatabase database) {
        this.K = database;
    }
}
