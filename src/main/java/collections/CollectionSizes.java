package collections;

import java.util.Collection;

/**
 * Size hints for building lists from iterables: a collection's size, else 10.
 */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
