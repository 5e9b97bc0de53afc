/*
 * Creates the HeartbeatStorage for one context and persistence key on the first get(), then
 * returns that same instance on every later call.
 */
package lazy;

import android.content.Context;

import app.heartbeat.HeartbeatStorage;

import supply.ValueSource;

/**
 * Opens the heartbeat storage on first use.
 */
public final class StorageLoader implements ValueSource {
    public final Context context;
    public final String persistenceKey;
    private HeartbeatStorage storage;

    public StorageLoader(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    /**
     * synchronized, so two threads calling get() at the same time cannot both create a storage.
     */
    @Override
    public synchronized Object get() {
        if (storage == null) {
            storage = new HeartbeatStorage(context, persistenceKey);
        }
        return storage;
    }
}
