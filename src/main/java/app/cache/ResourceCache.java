package app.cache;

import java.util.HashMap;

/**
 * Resources kept by key for the object that made this cache (MultiAdapter kind 24).
 */
public class ResourceCache {
    public final Object owner;
    public final HashMap entries = new HashMap();

    public ResourceCache(Object owner) {
        this.owner = owner;
    }
}
