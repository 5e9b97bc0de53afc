package tabs;

import android.os.IBinder;

/**
 * A TabsService in another process, called through its binder (remote).
 */
public final class TabsServiceProxy implements TabsService {
    public final IBinder remote;

    public TabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
