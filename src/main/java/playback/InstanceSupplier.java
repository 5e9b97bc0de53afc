package playback;

/**
 * Supplies one fixed instance (kind 0: the track selector handed to a player builder).
 */
public final class InstanceSupplier {
    public final int kind;
    public final Object instance;

    public InstanceSupplier(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    public final Object get() {
        return instance;
    }
}
