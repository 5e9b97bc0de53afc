package work;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * WorkManager's task executor (main thread and background work).
 */
public interface WorkSettings extends TaskExecutor {
}
