/*
 * Lets implementations link to a following element, forming a chain through next().
 */
package app.coroutine;

public interface Chainable {
    Chainable next();
}
