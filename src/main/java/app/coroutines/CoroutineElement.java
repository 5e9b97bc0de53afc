/*
 * Marker interface marking coroutine types as context elements.
 */
package app.coroutines;

import contexts.ContextElement;

public interface CoroutineElement extends ContextElement {
}
