package jobs;

/**
 * Schedules the event transport's next upload attempt.
 */
public interface WorkScheduler {
}
