/*
 * Receives the bind result for one service connection and lets a caller block until it arrives.
 * connectedLatch opens on either a real binding, which also stores the binder, or a null binding,
 * which leaves binder null. Disconnection only checks its argument and keeps the stored binder.
 */
package app.receiver;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import analytics.AnalyticsLogger;

public final class BinderConnection implements ServiceConnection {
    public IBinder binder;
    public final CountDownLatch connectedLatch;

    public BinderConnection() {
        this.connectedLatch = new CountDownLatch(1);
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        AnalyticsLogger.checkParameterNotNull(name, "name");
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        AnalyticsLogger.checkParameterNotNull(name, "name");
        AnalyticsLogger.checkParameterNotNull(serviceBinder, "serviceBinder");
        this.binder = serviceBinder;
        this.connectedLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AnalyticsLogger.checkParameterNotNull(name, "name");
    }
}
