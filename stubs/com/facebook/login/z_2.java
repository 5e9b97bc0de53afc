// Stand-in for a Facebook SDK login class (obfuscated com.facebook.login.z_2), which this build
// does not have: only L0, a static int the app's code reads (CallbackDispatcher.onResult) and
// does not use.
package com.facebook.login;

public final class z_2 {
    public static final int L0 = 0;
}
