/*
 * A final ContextBase whose constructor always passes null to the superclass constructor.
 */
package app.data;

public final class NullContextBase extends ContextBase {

    /**
     * Default constructor.
     */
    protected NullContextBase() {
        super(null);
    }
}
