// Stand-in for the Facebook SDK's local broadcast channel that its AccessTokenTracker and
// ProfileTracker listen on (the SDK is not available). Nothing is ever broadcast on it.
package com.facebook;

import android.content.BroadcastReceiver;

public final class LocalBroadcasts {
    /** Unregisters a tracker's receiver; none is registered without the SDK. */
    public final void d(BroadcastReceiver receiver) {
    }
}
