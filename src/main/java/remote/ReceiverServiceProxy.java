package remote;

import android.os.IBinder;

/**
 * The receiver service in another process, called through its binder.
 */
public final class ReceiverServiceProxy implements ReceiverService {
    public final IBinder remoteBinder;

    public ReceiverServiceProxy(IBinder remoteBinder) {
        this.remoteBinder = remoteBinder;
    }

    @Override
    public IBinder asBinder() {
        return remoteBinder;
    }
}
