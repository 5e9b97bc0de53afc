package rh;

import java.util.concurrent.TimeUnit;

/**
 * The network timeout, 60 of the given unit, as whole milliseconds.
 */
public final class TimeoutHelper {
    public static final long TIMEOUT = 60;

    private TimeoutHelper() {
    }

    public static int checkDuration(TimeUnit unit) {
        long millis = unit.toMillis(TIMEOUT);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
