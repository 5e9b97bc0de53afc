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
}
