package receivers;

/**
 * WorkManager's configuration as the work runner builder receives it.
 */
public interface RescheduleReceiver {
}
