/*
 * Marker interface for a coroutine job used as a parent handle.
 */
package app.coroutines;

public interface ParentJobHandle extends CoroutineJob {
}
