/*
 * Contract for a holder whose value is read through getValue.
 */
package app.core;

public interface Lazy {
    Object getValue();
}
