package time;

/**
 * A source of the current time in milliseconds (wall clock or uptime).
 */
public interface Clock {
    long now();
}
