/*
 * Job state that holds only an active flag, has no root node, and prints as Empty{Active} or
 * Empty{New}.
 */
package app.coroutines;

public final class EmptyState implements JobState {

    /**
     * Fixed at construction; false is shown as New in toString.
     */
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final ActiveNode asRoot() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Empty{").append(this.active ? "Active" : "New").append('}').toString();
    }
}
