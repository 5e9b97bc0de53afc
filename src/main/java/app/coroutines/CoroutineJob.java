package app.coroutines;

/**
 * A coroutine job: kotlinx.coroutines' Job under the name the app's code uses.
 */
public interface CoroutineJob extends kotlinx.coroutines.Job {
}
