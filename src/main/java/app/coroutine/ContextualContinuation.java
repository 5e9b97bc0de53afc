/*
 * A resumable continuation that keeps a coroutine context and a cached intercepted continuation.
 * The context normally comes from the completion. releaseIntercepted hands the cached continuation
 * back to the interceptor found in that context and then marks the cache as completed.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import ob.l_2;


public abstract class ContextualContinuation extends ResumableBase {
    public final CoroutineContext context;
    /**
     * Transient, so Java serialization skips it; releaseIntercepted overwrites it.
     */
    public transient Continuation intercepted;

    public ContextualContinuation(Continuation completion) {
        // A null completion leaves the stored context null.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContextualContinuation(Continuation completion, CoroutineContext coroutineContext) {
        super(completion);
        context = coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext ctx = context;
        l_2.g(ctx);
        return ctx;
    }

    @Override
    public final void releaseIntercepted() {
        Continuation cont = intercepted;
        // A cached value equal to this object is not passed to the interceptor; only a distinct
        // continuation is released.
        if (cont != null && cont != this) {
            CoroutineContext ctx = context;
            l_2.g(ctx);
            ContinuationInterceptor interceptor =
                    (ContinuationInterceptor) ctx.get(ContinuationInterceptor.Key);
            l_2.g(interceptor);

            // The interceptor (a kotlinx dispatcher) waits until the reusable slot is no longer
            // claimed and detaches the cancellable continuation from its job.
            interceptor.releaseInterceptedContinuation(cont);
        }
        // Set on every call, including when nothing was released, so the field no longer points at
        // the released continuation.
        intercepted = CompletedContinuation.INSTANCE;
    }
}
