/*
 * Returns null for a null binder, and the local object when the binder's local interface is a
 * ReceiverService. Otherwise it wraps the binder in a ReceiverServiceProxy.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the service's binder into a ReceiverService.
 */
public final class ReceiverServiceStub {
    public static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

    public static ReceiverService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ReceiverService) {
            return (ReceiverService) local;
        }
        return new ReceiverServiceProxy(binder);
    }
}
