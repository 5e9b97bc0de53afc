package tasks;

import androidx.work.impl.foreground.ForegroundProcessor;

/**
 * WorkManager's processor that runs work in a foreground service.
 */
public interface TaskProcessor extends ForegroundProcessor {
}
