/*
 * Holds one shared database object per process, built lazily under a double-checked lock, along
 * with a four-thread pool that callers can submit work to. The concrete subclass supplies the
 * three abstract accessors, and callers reach them only through getInstance.
 */
package com.galvator.mytreat.room;

import android.content.Context;

import c2.b0_2;
import c2.z_2;

import app.ui.LayoutBinding;

import app.user.db.ViewBindings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import favorites.ChatDao;

import ob.l_2;

public abstract class MyDatabase extends b0_2 {

    /**
     * Volatile, so a thread that reads a non-null value on the unlocked fast path also sees the
     * fully built object.
     */
    public static volatile MyDatabase INSTANCE;

    /**
     * A fixed pool of four threads shared by every caller; it is created when the class loads and
     * is never shut down here.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    public abstract ViewBindings getUserDao();
    public abstract LayoutBinding getChatDao();
    public abstract ChatDao getFavDao();

    public static MyDatabase getInstance(Context context) {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from each building one.
        if (INSTANCE == null) {
            synchronized (MyDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is passed instead of the caller's context, so the
                    // long-lived singleton does not keep an Activity alive.
                    z_2 builder = l_2.x(
                            context.getApplicationContext(),
                            MyDatabase.class,
                            "mytreat_db"
                    );
                    builder.l = false;
                    builder.m = true;
                    INSTANCE = (MyDatabase) builder.b();
                }
            }
        }
        return INSTANCE;
    }

}
