/*
 * Runs class-load setup that reads the kotlinx.coroutines.main.delay system property. When it is
 * true, it touches the default scheduler and the main dispatcher, including its immediate variant;
 * otherwise it touches only DefaultExecutor. The exposed status never depends on the branch taken.
 */
package app.coroutines;

import handlerdispatch.HandlerDispatcher;
import internals.MainDispatchers;
import internals.RuntimeInfo;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class MainDispatcherLoader {
    public static final int status;

    static {
        // Status is fixed at zero whatever the property says.
        status = 0;
        int cpuCount = RuntimeInfo.cpuCount;
        String property = null;
        try {
            // A SecurityException leaves property null, and a null property counts as false.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        // Touches the dispatchers selected by the main-delay property so that they get initialized.
        if (property != null ? Boolean.parseBoolean(property) : false) {
            DefaultScheduler defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            MainDispatcherBase mainDispatcher = MainDispatchers.dispatcher;
            // The main dispatcher is cast to HandlerDispatcher to read its immediate variant
            // before the DelayingDispatcher check.
            HandlerDispatcher immediate = ((HandlerDispatcher) mainDispatcher).immediate;
            if (mainDispatcher instanceof DelayingDispatcher) {
                DelayingDispatcher delaying = (DelayingDispatcher) mainDispatcher;
            } else {
                DefaultExecutor fallback = DefaultExecutor.INSTANCE;
            }
        } else {
            DefaultExecutor fallback = DefaultExecutor.INSTANCE;
        }
    }
}
