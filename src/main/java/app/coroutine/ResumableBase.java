package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Base of the app's continuation classes: Kotlin's BaseContinuationImpl, with the completion also
 * kept in a field the subclasses read.
 */
public abstract class ResumableBase extends BaseContinuationImpl {
    public final Continuation completion;

    public ResumableBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }
}
