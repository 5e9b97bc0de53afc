// Stand-in for the Facebook SDK's CallbackManager (the SDK is not available): it holds the login
// callbacks of a screen; without the SDK no login result ever reaches it.
package com.facebook.internal;

public final class j_2 {
    public j_2() {
    }
}
