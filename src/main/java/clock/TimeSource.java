package clock;

/**
 * A clock: the current time in milliseconds (wall clock or uptime).
 */
public interface TimeSource {
    long getTime();
}
