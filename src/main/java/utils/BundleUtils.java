package utils;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size helpers: getScreenSize and getDisplaySize give the display size in pixels (x width,
 * y height).
 */
public final class BundleUtils {
    public static Point getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static Point getDisplaySize() {
        return getScreenSize();
    }
}
