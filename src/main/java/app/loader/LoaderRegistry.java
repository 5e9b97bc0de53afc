/*
 * Keeps an ordered list of model-to-data loader registrations and builds loaders from them on
 * request. register appends entries; buildLoader and buildAll walk them in registration order and
 * call each matching entry's factory with this registry, so a factory can ask for further loaders.
 * activeEntries holds the entries whose factories are mid-build, so a nested request skips them
 * instead of recursing. Every method is synchronized on the instance, and the building thread may
 * re-enter during such nested builds.
 */
package app.loader;

import com.google.android.gms.internal.ads.k40;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LoaderRegistry {
    public static final k40 defaultConfig;
    public static final EmptyLoader emptyLoader;
    public final k40 config;
    /**
     * Kept in registration order, so earlier entries come first in every result list.
     */
    public final ArrayList entries;
    /**
     * Entries whose factory is building right now; if any build throws, the whole set is cleared
     * so that no entry stays skipped.
     */
    public final HashSet activeEntries;
    public final pools.ObjectPool pool;

    static {
        defaultConfig = new k40(10, 0);
        emptyLoader = new EmptyLoader(1);
    }

    public LoaderRegistry(pools.ObjectPool pool) {
        k40 defaultCfg = LoaderRegistry.defaultConfig;
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();
        this.pool = pool;
        this.config = defaultCfg;
    }

    public final synchronized void register(Class modelClass, Class dataClass, ModelFactory factory) {
        LoaderEntry entry = new LoaderEntry(modelClass, dataClass, factory);
        ArrayList a = this.entries;
        a.add(a.size(), entry);
    }

    public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
        try {
            ArrayList list = new ArrayList();
            Iterator iterator = this.entries.iterator();
            int found = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                int matches = 1;
                if (hasNext) {
                    LoaderEntry entry = (LoaderEntry) iterator.next();
                    // Any mid-build entry sets found, whether or not it would match this request.
                    if (this.activeEntries.contains(entry)) {
                        found = 1;
                        continue;
                    }
                    // An entry matches when the requested classes are its own classes or subtypes
                    // of them: an entry for Object and InputStream matches a request for String
                    // and InputStream.
                    if (!entry.modelClass.isAssignableFrom(modelClass) || !entry.dataClass.isAssignableFrom(dataClass)) {
                        matches = 0;
                    }
                    if (matches != 0) {
                        // The entry is marked before build, so a nested buildLoader for the same
                        // classes skips it; it is removed right after, so later requests see it
                        // again.
                        this.activeEntries.add(entry);
                        ModelLoader loader = entry.factory.build(this);
                        com.bumptech.glide.e_2.j(loader);
                        list.add(loader);
                        this.activeEntries.remove(entry);
                    }
                    continue;
                }
                // Two or more matching loaders are wrapped in one MultiModelLoader; a single match
                // is returned as it is.
                if (list.size() > 1) {
                    k40 cfg = this.config;
                    pools.ObjectPool localPool = pool;
                    cfg.getClass();
                    return new MultiModelLoader(list, localPool);
                }
                if (list.size() == 1) {
                    return (ModelLoader) list.get(0);
                }
                // If nothing was built but some entry was skipped for being mid-build, the empty
                // loader is returned; with no skipped entry the request fails.
                if (found == 0) {
                    throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
                return emptyLoader;
            }
        } catch (Throwable error) {
            this.activeEntries.clear();
            throw error;
        }
    }

    public final synchronized ArrayList buildAll(Class modelClass) {
        try {
            ArrayList list = new ArrayList();
            for (LoaderEntry entry : (ArrayList<LoaderEntry>)this.entries) {
                if (this.activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue;
                }
                this.activeEntries.add(entry);
                ModelLoader loader = entry.factory.build(this);
                com.bumptech.glide.e_2.j(loader);
                list.add(loader);
                this.activeEntries.remove(entry);
            }
            return list;
        } catch (Throwable error) {
            this.activeEntries.clear();
            throw error;
        }
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList list = new ArrayList();
        for (LoaderEntry entry : (ArrayList<LoaderEntry>)this.entries) {
            // Collects the distinct data classes of every entry that accepts modelClass, in
            // registration order, without calling any factory.
            if (!list.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                list.add(entry.dataClass);
            }
        }
        return list;
    }
}
