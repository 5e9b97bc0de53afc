// Stand-in for the Facebook SDK's ProfileTracker (the SDK is not available): without the SDK
// there is no Facebook profile, so a started tracker never reports a profile change.
package com.facebook;

import proxies.ReceiverProxy;

public abstract class z0_2 {
    /** The tracker's broadcast receiver. */
    public final ReceiverProxy a = new ReceiverProxy(1, this);
    /** Where the receiver is registered. */
    public final LocalBroadcasts b = new LocalBroadcasts();
    /** Whether the tracker is tracking. */
    public boolean c;

    /** Starts tracking. */
    public final void a() {
        c = true;
    }
}
