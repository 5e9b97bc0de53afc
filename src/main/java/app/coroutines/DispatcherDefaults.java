/*
 * Holds the shared default scheduler and the IO dispatcher taken from it, both created once when
 * the class first loads.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class DispatcherDefaults {

    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
    public static final CoroutineDispatcher ioDispatcher;

    static {
        int parallelism = DispatchersConfig.parallelism;
        ioDispatcher = DefaultScheduler.INSTANCE.getIO();
    }
}
