/*
 * Carries its collaborators in final fields set once by the only constructor and has no behaviour
 * of its own; callers read the public fields directly. No argument is checked or defaulted, so a
 * null passed in stays null until a caller uses it.
 */
package scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import clock.TimeSource;

import jobs.WorkScheduler;

import registry.ServiceRegistry;

import storage.DatabaseSession;
import storage.DatabaseTask;

import sync.SyncGuard;

/**
 * The event transport's uploader and what it works with: backends, event store (store), work
 * scheduler, executor, store lock, clocks and health metrics store.
 */
public final class BackgroundJob {
    public final Context context;
    public final ServiceRegistry registry;
    /**
     * store and metricsStore have distinct types, so the constructor will not accept them in
     * swapped order.
     */
    public final DatabaseSession store;
    public final WorkScheduler scheduler;
    public final Executor executor;
    public final SyncGuard guard;
    public final TimeSource clock;
    public final TimeSource uptimeClock;
    public final DatabaseTask metricsStore;

    public BackgroundJob(Context context, ServiceRegistry registry, DatabaseSession store, WorkScheduler scheduler, Executor executor, SyncGuard guard, TimeSource clock, TimeSource uptimeClock, DatabaseTask metricsStore) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
