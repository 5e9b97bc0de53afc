package ordinals;

/**
 * Maps an enum constant's ordinal to the branch index of a when/switch over that enum. The enums
 * it serves list their branches in declaration order, so the index is the ordinal itself.
 * The callers hold their enums as unboxed ints (R8 enum unboxing: constant = ordinal + 1, 0 is
 * null): MediaUtils passes 1 for CoroutineStart.DEFAULT and expects 0, CallbackRouter's Data
 * Matrix decoder passes 3 for C40 and expects 2. So the ordinal is the value minus one.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int ordinal) {
        return ordinal - 1;
    }
}
