package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import supply.ValueSource;

/**
 * A set filled from providers, resolved on first use (Firebase components' LazySet): before that
 * the providers are kept, after it the values.
 */
public final class LazySet implements ValueSource {
    public Set providers;
    public Set values;

    public LazySet(Set providers) {
        this.providers = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
        this.providers.addAll(providers);
    }

    @Override
    public synchronized Object get() {
        if (values == null) {
            Set resolved = new HashSet();
            for (Object provider : providers) {
                resolved.add(((ValueSource) provider).get());
            }
            values = resolved;
            providers = null;
        }
        return Collections.unmodifiableSet(values);
    }
}
