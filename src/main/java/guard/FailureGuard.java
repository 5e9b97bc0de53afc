package guard;

import crashguard.CrashGuard;

/**
 * The same guard as crashguard.CrashGuard under the names the startup code uses.
 */
public final class FailureGuard {

    public static boolean hasFailed(Object component) {
        return CrashGuard.isBlocked(component);
    }

    public static void recordFailure(Object component, Throwable error) {
        CrashGuard.handle(component, error);
    }
}
