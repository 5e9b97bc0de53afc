package proxies;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver of the login trackers (kind 0 access token, 1 profile) and of the main
 * screen. It hands a received broadcast to its owner when the owner is itself a receiver.
 */
public final class ReceiverProxy extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverProxy(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (owner instanceof BroadcastReceiver) {
            ((BroadcastReceiver) owner).onReceive(context, intent);
        }
    }
}
