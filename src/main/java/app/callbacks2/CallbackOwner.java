package app.callbacks2;

/**
 * An object that hands a DispatchingListener of kind 0 its callbacks.
 */
public interface CallbackOwner {
}
