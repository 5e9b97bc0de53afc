package bundles;

import android.os.Bundle;

/**
 * Builds the request Bundles (string fields from key/value pairs) and the small string and null
 * helpers the callers share.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /**
     * A Bundle of string fields from key/value pairs: bundleOf("tag", "t", "a", "f") holds tag=t
     * and a=f.
     */
    public static Bundle bundleOf(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    public static Bundle of(String... keyValues) {
        return bundleOf(keyValues);
    }

    public static Bundle create(String... keyValues) {
        return bundleOf(keyValues);
    }

    /**
     * The numbered key of a file field: concat("file", 2) is "file2".
     */
    public static String concat(String prefix, int index) {
        return prefix + index;
    }

    public static String indexedKey(String prefix, int index) {
        return concat(prefix, index);
    }

    /**
     * The parts' texts joined with nothing between them.
     */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value) {
        requireNonNull(value);
    }

    public static void checkType(Object value) {
        requireNonNull(value);
    }

    public static void validate(Object value) {
        requireNonNull(value);
    }
}
