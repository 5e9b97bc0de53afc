/*
 * Single-method contract for objects that can be disposed of on demand.
 */
package app.coroutines;

public interface Disposable {
    void dispose();
}
