// Stand-in for Google Play services' Objects helper (renamed common.ObjectUtils in the app), which is
// not rebuilt.
package common;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static boolean areEqual(Object first, Object second) {
        return equal(first, second);
    }

    /**
     * Closes the stream and ignores a failure to close (also used by the app's file writes).
     */
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
