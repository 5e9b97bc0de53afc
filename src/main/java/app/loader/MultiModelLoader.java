/*
 * Combines loaders that may serve the same model into one load. buildLoadData gathers a fetcher
 * from each loader that handles the model and returns data, and wraps them in a MultiFetcher. That
 * fetcher starts the fetcher at index current with itself as callback; a null result or a failure
 * advances current and restarts, until one delivers data or the last one fails. Failures are
 * collected in a list borrowed from the pool and given back to it in cleanup.
 */
package app.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

import pools.ObjectPool;

/**
 * Several loaders for one model: the data comes from the first whose fetcher succeeds, trying the
 * next on failure (Glide's MultiModelLoader).
 */
public final class MultiModelLoader implements ModelLoader {
    public final List<ModelLoader> loaders;
    public final ObjectPool pool;

    public MultiModelLoader(List loaders, ObjectPool pool) {
        this.loaders = loaders;
        this.pool = pool;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Key sourceKey = null;
        List<DataFetcher> fetchers = new ArrayList<>();
        for (ModelLoader loader : loaders) {
            if (loader.handles(model)) {
                LoadData data = loader.buildLoadData(model, width, height, options);
                if (data != null) {
                    // The key is overwritten on each hit, so the result carries the source key of
                    // the last loader that returned data.
                    sourceKey = data.sourceKey;
                    fetchers.add(data.fetcher);
                }
            }
        }
        // The result is null when no loader produced data, which tells the caller this loader has
        // nothing for the model.
        return fetchers.isEmpty() || sourceKey == null ? null : new LoadData(sourceKey, new MultiFetcher(fetchers, pool));
    }

    @Override
    public boolean handles(Object model) {
        for (ModelLoader loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the fetchers in turn until one delivers data. */
    public static final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {
        public final List<DataFetcher> fetchers;
        public final ObjectPool pool;
        public int current;
        public Priority priority;
        public DataCallback callback;
        public List<Throwable> exceptions;
        public boolean cancelled;

        public MultiFetcher(List<DataFetcher> fetchers, ObjectPool pool) {
            this.fetchers = fetchers;
            this.pool = pool;
        }

        @Override
        public void loadData(Priority priority, DataCallback callback) {
            this.priority = priority;
            this.callback = callback;
            List<Throwable> list = pool.acquire();
            exceptions = list != null ? list : new ArrayList<Throwable>();
            // Cancellation can arrive while the started fetcher runs; checking after the call
            // passes it on to every fetcher.
            fetchers.get(current).loadData(priority, this);
            if (cancelled) {
                cancel();
            }
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                exceptions.clear();
                // The list is cleared before release so the pool hands it out empty.
                pool.release(exceptions);
            }
            exceptions = null;
            for (DataFetcher fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            for (DataFetcher fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        public Class getDataClass() {
            // These values are reported from the first fetcher, so all fetchers are taken to share
            // its data class and source.
            return fetchers.get(0).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(Object data) {
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            if (cancelled) {
                return;
            }
            // With three fetchers, current moves from 0 to 1 to 2; a failure at index 2 ends the
            // load.
            if (current < fetchers.size() - 1) {
                current++;
                loadData(priority, callback);
            } else {
                // The exceptions are copied because cleanup clears and pools the list this field
                // refers to.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
