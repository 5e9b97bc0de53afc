package app.coroutine;

import com.facebook.appevents.o_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ob.l_2;

import sg.k_2;

/**
 * Keeps its own coroutine context, taken from the completion when none is given.
 */
public abstract class ContextualContinuation extends ResumableBase {
    public final k_2 context;
    public transient sg.g_2 intercepted;

    public ContextualContinuation(sg.g_2 completion) {
        // A null completion gives a null context.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContextualContinuation(sg.g_2 completion, k_2 coroutineContext) {
        super(completion);
        context = coroutineContext;
    }

    @Override
    public final k_2 getContext() {
        k_2 ctx = context;
        l_2.g(ctx);
        return ctx;
    }

    @Override
    public final void releaseIntercepted() {
        sg.g_2 cont = intercepted;
        // Skipped when nothing was intercepted or when the intercepted continuation is this one.
        if (cont != null && cont != this) {
            k_2 ctx = context;
            l_2.g(ctx);
            int interceptorKey = sg.h_2.B;
            sg.h_2 interceptor =
                    (sg.h_2) ctx.I(u4.c_2.T);
            l_2.g(interceptor);

            mh.e_2 cancellableCont = (mh.e_2) cont;
            AtomicReferenceFieldUpdater updater;
            // Wait until the reusable slot is no longer claimed.
            do {
                updater = mh.e_2.Q;
            } while (updater.get(cancellableCont) == o_2.h);

            Object maybeJob = updater.get(cancellableCont);
            ih.d_2 job = (maybeJob instanceof ih.d_2) ? (ih.d_2) maybeJob : null;
            if (job != null) {
                job.j();
            }
        }
        // Always set, even when nothing was released, so the continuation is marked as released.
        intercepted = ReleasedContinuation.INSTANCE;
    }
}
