// Stand-in for the Facebook SDK's LoginManager (obfuscated com.facebook.login.g0_2), which this
// build does not have: j.j() is the instance, g(callbackManager, callback) registers a login
// callback. Without the SDK there is no Facebook account, so no login result ever reaches the
// callback.
package com.facebook.login;

import com.facebook.internal.j_2;
import com.facebook.v_2;

public final class g0_2 {
    public static final Companion j = new Companion();
    private static final g0_2 instance = new g0_2();

    public void g(j_2 callbackManager, v_2 callback) {
    }

    public static final class Companion {
        public g0_2 j() {
            return instance;
        }
    }
}
