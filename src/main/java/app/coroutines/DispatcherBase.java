package app.coroutines;

/**
 * Base of the app's main-thread dispatchers: kotlinx.coroutines' MainCoroutineDispatcher.
 */
public abstract class DispatcherBase extends kotlinx.coroutines.MainCoroutineDispatcher {
}
