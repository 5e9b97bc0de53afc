package app.coroutines;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

/**
 * Holds the shared default and IO scheduler singletons.
 */
public abstract class DispatcherDefaults {

    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
    public static final IoScheduler ioDispatcher;

    static {
        int parallelism = DispatchersConfig.parallelism;
        ioDispatcher = IoScheduler.INSTANCE;
    }
}
