/*
 * Empty marker interface with no methods to implement.
 */
package app.coroutines;

public interface ParentMarker {
}
