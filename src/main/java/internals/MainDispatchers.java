/*
 * Holds one process-wide coroutine dispatcher that runs work on the Android main thread.
 */
package internals;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.MainDispatcherBase;
import handlerdispatch.HandlerDispatcher;

/**
 * The dispatcher for the Android main thread.
 */
public final class MainDispatchers {
    /**
     * Posts through a Handler on the main looper; it is built when the class first loads.
     */
    public static final MainDispatcherBase dispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()), "Main");

    private MainDispatchers() {}
}
