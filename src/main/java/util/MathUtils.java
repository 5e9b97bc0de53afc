package util;

import android.os.Build;

/**
 * Device facts and small number helpers.
 */
public final class MathUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int apiLevel = Build.VERSION.SDK_INT;
    public static final String MANUFACTURER = Build.MANUFACTURER;

    private MathUtils() {
    }

    /**
     * value kept within min..max.
     */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * base moved by fraction of the way from start to end: base + fraction * (end - start).
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }

    /**
     * The short key of a numbered field: the number in base 36.
     */
    public static String keyOf(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
