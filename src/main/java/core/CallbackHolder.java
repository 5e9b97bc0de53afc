package core;

/**
 * Wraps an object with the kind of thing it is (6: committed keyboard content).
 */
public final class CallbackHolder {
    public final int kind;
    public final Object target;

    public CallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
