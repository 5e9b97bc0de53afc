package app.popup;

// holds some boolean flags as a reference object
public final class FlagsHolder {
    public final boolean[] flags;

    /**
     * Stores the given array itself, so changes made through either reference are seen by both.
     */
    public FlagsHolder(boolean[] values) {
        flags = values;
    }
}
