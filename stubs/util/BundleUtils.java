// Stand-in for the Google Mobile Ads SDK's bundle comparison helper (renamed util.BundleUtils in the
// app), which is not rebuilt: two bundles are equal when they hold the same keys with equal values.
package util;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == second) return true;
        if (first == null || second == null) return false;
        if (!first.keySet().equals(second.keySet())) return false;
        for (String key : first.keySet()) {
            Object a = first.get(key), b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!bundlesEqual((Bundle) a, (Bundle) b)) return false;
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
