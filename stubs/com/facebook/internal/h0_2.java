// Stand-in for the Facebook SDK's FetchedAppSettingsManager (obfuscated com.facebook.internal.h0_2),
// which this build does not have: b(appId) gives the settings fetched from Facebook for the app;
// no Facebook app is set up, so there are none (null) and callers use their defaults.
package com.facebook.internal;

public final class h0_2 {
    public static final h0_2 a = new h0_2();

    public static f0_2 b(String appId) {
        return null;
    }
}
