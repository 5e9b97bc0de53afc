package collections;

import androidx.collection.ArrayMap;

/**
 * AndroidX's ArrayMap under the name the measurement code merged into CallbackRouter uses: a map
 * for a few hundred entries at most, sized up front.
 */
public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
