// Stand-in for the Facebook SDK's FeatureManager (obfuscated com.facebook.internal.a0_2), which
// this build does not have: b(feature) says whether a feature is on; without a Facebook app every
// feature is off. Callback is told the answer once the gatekeepers are loaded (z_2).
package com.facebook.internal;

public final class a0_2 {
    public static final a0_2 a = new a0_2();

    public static boolean b(y_2 feature) {
        return false;
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
