// Stand-in for the Facebook SDK's UserSettingsManager (obfuscated com.facebook.d1_2), which this
// build does not have: automatic app event logging is off.
package com.facebook;

public final class d1_2 {

    public static boolean c() {
        return false;
    }
}
