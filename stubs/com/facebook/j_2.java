// Stand-in for the Facebook SDK's AccessTokenTracker (the SDK is not available): without the SDK
// there is no Facebook account, so a started tracker never reports a token change.
package com.facebook;

import proxies.ReceiverProxy;

public abstract class j_2 {
    /** The tracker's broadcast receiver. */
    public final ReceiverProxy a = new ReceiverProxy(0, this);
    /** Where the receiver is registered. */
    public final LocalBroadcasts b = new LocalBroadcasts();
    /** Whether the tracker is tracking. */
    public boolean c;

    /** Starts tracking. */
    public final void b() {
        c = true;
    }
}
