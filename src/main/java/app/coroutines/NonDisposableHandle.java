/*
 * Shared do-nothing handle: disposing has no effect and tryCancel always returns false.
 */
package app.coroutines;

public final class NonDisposableHandle implements Disposable, ChildHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean tryCancel(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
