package crashguard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing component from failing again: handle records it (and logs the error), and
 * isBlocked is then true for it, so callers skip it.
 */
public final class CrashGuard {
    private static final Set<Object> failed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    public static boolean isBlocked(Object component) {
        return failed.contains(component);
    }

    public static void handle(Object component, Throwable error) {
        failed.add(component);
        Log.w("CrashGuard", "disabled after a failure: " + component, error);
    }
}
