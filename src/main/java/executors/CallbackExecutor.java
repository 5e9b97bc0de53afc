package executors;

import java.util.concurrent.Executor;

/**
 * Executor that task listeners are called on.
 */
public interface CallbackExecutor extends Executor {
}
