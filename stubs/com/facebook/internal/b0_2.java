// Stand-in for the Facebook SDK's FetchedAppGateKeepersManager (obfuscated
// com.facebook.internal.b0_2), which this build does not have: c(callback) loads the app's
// gatekeepers from Facebook and then tells the callback; there is no Facebook app to load them
// for, so the callback is told at once.
package com.facebook.internal;

public final class b0_2 {

    public static void c(Callback callback) {
        callback.onCompleted();
    }

    public interface Callback {
        void onCompleted();
    }
}
