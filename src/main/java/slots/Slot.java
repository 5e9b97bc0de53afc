package slots;

/**
 * A collector's place in a state holder (kotlinx.coroutines' StateFlowSlot).
 */
public class Slot {
}
