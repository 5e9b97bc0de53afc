/*
 * Runs coroutine blocks by posting them to a Handler, and pairs each dispatcher with an immediate
 * twin that shares the same handler and name. The twin skips dispatch when the caller is already
 * on the handler's looper thread, while the plain dispatcher always posts.
 */
package handlerdispatch;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.MainDispatcherBase;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatches coroutines to an Android Handler's thread. immediate is the variant that runs a
 * block at once when the caller is already on that thread.
 */
public final class HandlerDispatcher extends MainDispatcherBase {
    private final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    public final HandlerDispatcher immediate;

    public HandlerDispatcher(Handler handler, String name) {
        this(handler, name, false);
    }

    private HandlerDispatcher(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // The immediate twin refers to itself, so building a plain dispatcher creates exactly one
        // extra object and does not recurse.
        this.immediate = invokeImmediately ? this : new HandlerDispatcher(handler, name, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // For the plain dispatcher this is always true. For the immediate one it is false only
        // when the current thread's looper is the handler's, so the block runs inline.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        String base = name != null ? name : handler.toString();
        return invokeImmediately ? base + ".immediate" : base;
    }
}
