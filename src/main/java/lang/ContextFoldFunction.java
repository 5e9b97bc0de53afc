package lang;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Fold step that adds the elements of a parent context to a child's. leftover holds the elements
 * of the added context not yet merged; an element with a matching key there would be merged into
 * the copy. With no copyable elements in the coroutines library on the class path, each element
 * is added as it is.
 */
public final class ContextFoldFunction implements Function2 {
    public final int kind;
    public final Ref.ObjectRef leftover;
    public final boolean isNewCoroutine;

    public ContextFoldFunction(int kind, Ref.ObjectRef leftover, boolean isNewCoroutine) {
        this.kind = kind;
        this.leftover = leftover;
        this.isNewCoroutine = isNewCoroutine;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return ((CoroutineContext) accumulated).plus((CoroutineContext.Element) element);
    }
}
