package app.coroutines;

/**
 * A parent's handle on a child job: disposing it detaches the child, tryCancel passes a child's
 * failure up and answers whether the parent took it.
 */
public interface ChildHandle extends Disposable {
    boolean tryCancel(Throwable cause);
}
