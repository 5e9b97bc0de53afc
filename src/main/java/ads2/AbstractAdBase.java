/*
 * Abstract AdBase subtype that declares no members of its own.
 */
package ads2;

public abstract class AbstractAdBase extends AdBase {

}
