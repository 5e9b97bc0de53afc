package tasks;

/**
 * Told that a result should be reloaded (onRefresh) and of the timings measured on the way
 * (elapsed time of an iteration, timing of a named step).
 */
public interface ResultListener {
    void onRefresh();

    void onElapsed(int iteration, long timestamp);

    void logTiming(String message, long time, int iteration);
}
