package hosts;

/**
 * Base of a state holder whose collectors each take a slot (kotlinx.coroutines' AbstractSharedFlow):
 * slots_ holds the slot array, null until the first collector.
 */
public abstract class SlotHost {
    public final int kind;
    protected Object slots_;

    public SlotHost(int kind) {
        this.kind = kind;
    }
}
