package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Base of the app's coroutine jobs: kotlinx.coroutines' AbstractCoroutine, started active or new,
 * a child of the job in its parent context (a missing context is the empty one).
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext == null ? EmptyCoroutineContext.INSTANCE : parentContext, true, active);
    }
}
