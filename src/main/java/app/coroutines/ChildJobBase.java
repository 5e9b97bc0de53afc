/*
 * Coroutine base that can be used as a child job handle; the no-argument constructor starts it
 * with a null context and inactive.
 */
package app.coroutines;

public class ChildJobBase extends CoroutineBase implements ChildJobHandle {
    protected ChildJobBase() {
        super(null, false);
    }

    public ChildJobBase(kotlin.coroutines.CoroutineContext context, boolean active) {
        super(context, active);
    }
}
