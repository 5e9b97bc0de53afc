/*
 * Keeps heartbeat records in a storage object read through store and runs background heartbeat
 * work on one worker thread. sendIfDue and the HeartbeatTask jobs it queues all lock this
 * instance, so reads, clears and writes of the stored heartbeats never overlap.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.TaskHandle;

import compat.UserUnlockCheck;

import lazy.StorageLoader;

import supply.ValueSource;

public final class HeartbeatManager implements HeartbeatStatus, HeartbeatCollector {
    /**
     * Shared by every instance; the queue below is unbounded, so this handler is reached only when
     * the executor refuses a task for some other reason.
     */
    public static final RejectionHandler rejectionHandler = new RejectionHandler();

    public final ValueSource store;
    public final Set keys;
    public final Executor executor;
    public final ValueSource provider;
    public final Context context;

    public HeartbeatManager(Context context, String persistenceKey, Set keys, ValueSource provider) {
        StorageLoader storeInstance = new StorageLoader(context, persistenceKey);
        // Core size 0, maximum 1 and an unbounded queue: tasks run one at a time in submission
        // order, and the thread exits after 30 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                rejectionHandler
        );

        this.store = storeInstance;
        this.keys = keys;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    /**
     * Returns 3 after stamping the global heartbeat when it is due at the current time, otherwise
     * 1; being synchronized keeps the check and the update one step.
     */
    public final synchronized int sendIfDue() {
        HeartbeatStorage storage;
        long now = System.currentTimeMillis();
        storage = (HeartbeatStorage) store.get();
        if (storage.isGlobalHeartbeatDue(now)) {
            storage.updateGlobalHeartbeat();
            return 3;
        }
        return 1;
    }

    public final TaskHandle collectAsync() {
        // Below API 24 the unlock check counts as passed; while storage is locked, h_2.C gets an
        // empty string and no task is queued.
        if (!(Build.VERSION.SDK_INT >= 24 ? UserUnlockCheck.isUnlocked(context) : true)) {
            return com.facebook.appevents.h_2.C("");
        }
        return com.facebook.appevents.h_2.c(new HeartbeatTask(0, this), executor);
    }

    public final void flush() {
        // No heartbeat is recorded when the key set is empty or storage is locked.
        if (keys.size() <= 0) {
            com.facebook.appevents.h_2.C(null);
        } else if (!(Build.VERSION.SDK_INT >= 24 ? UserUnlockCheck.isUnlocked(context) : true)) {
            com.facebook.appevents.h_2.C(null);
        } else {
            com.facebook.appevents.h_2.c(new HeartbeatTask(1, this), executor);
        }
    }
}
