/*
 * Holds one volatile state value and a version counter that make concurrent setValue calls share a
 * single pass over the slots held by SlotHost. An odd version means a pass is running and an even
 * one means idle.
 */
package app.state2;

import analytics.AnalyticsLogger;

import com.bumptech.glide.d_2;

import hosts.SlotHost;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import slots.Slot;

public final class StateHolder extends SlotHost implements StateSource {

    public static final AtomicReferenceFieldUpdater STATE_UPDATER;

    static {
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
        STATE_UPDATER = updater;
    }

    public int version;
    private volatile Object _state;

    public StateHolder(Object context) {
        super(9);
        this._state = context;
    }

    public final void setValue(Object value) {
        if (value == null) {
            value = d_2.m;
        }

        int oldState;
        Slot[] slots;
        collect: {
            synchronized (this) {
                AtomicReferenceFieldUpdater updater = STATE_UPDATER;
                // Values that AnalyticsLogger.areEqual finds equal change nothing and return
                // without touching the version.
                if (!AnalyticsLogger.areEqual(updater.get(this), value)) {
                    updater.set(this, value);
                    oldState = version;
                    // An even version means no update is running yet, so this call walks the slots
                    if ((oldState & 1) == 0) {
                        oldState++;
                        version = oldState;
                        slots = (Slot[]) slots_;
                        break collect;
                    }
                    // Another call is already walking the slots; adding 2 keeps the version odd
                    // and tells that walker to run again.
                    oldState += 2;
                    version = oldState;
                }
                return;
            }
        }

        while (true) {
            if (slots != null) {
                for (Slot slot : slots) {

                }
            }

            // Example: version 0; call A sets 1 and walks; call B stores a value and sets 3; A
            // then sees 3 rather than 1, reloads slots, walks again, and finally sets 4.
            synchronized (this) {
                int currentState = version;
                if (currentState == oldState) {
                    oldState++;
                    version = oldState;
                    break;
                }
                slots = (Slot[]) slots_;
                oldState = currentState;
            }
        }
    }

}
