/*
 * Job state that is also a linked node: it always reports active and never cancelling, and it
 * serves as its own root node.
 */
package app.coroutines;

import internals.LinkedNode;

public final class ActiveNode extends LinkedNode implements JobState {
    @Override
    public final ActiveNode asRoot() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
