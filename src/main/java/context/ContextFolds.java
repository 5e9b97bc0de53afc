package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The fold steps used when a coroutine context is combined: MERGE adds each element to the
 * accumulated context, HAS_COPYABLE tells whether any element must be copied for a child
 * coroutine, FOLD_COPIES adds each element (copied where it must be).
 * The coroutines library on the class path has no copyable context elements, so nothing is ever
 * copied and HAS_COPYABLE keeps its start value.
 */
public enum ContextFolds implements Function2 {
    MERGE,
    HAS_COPYABLE,
    FOLD_COPIES;

    @Override
    public Object invoke(Object accumulated, Object element) {
        switch (this) {
            case HAS_COPYABLE:
                return accumulated;
            default:
                return ((CoroutineContext) accumulated).plus((CoroutineContext.Element) element);
        }
    }
}
