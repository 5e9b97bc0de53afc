/*
 * Abstract dispatcher type that adds nothing to DispatcherBase.
 */
package app.coroutines;

public abstract class MainDispatcherBase extends DispatcherBase {
}
