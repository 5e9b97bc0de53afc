// Stand-in for the Facebook SDK's FetchedAppSettings (obfuscated com.facebook.internal.f0_2),
// which this build does not have: d is the session timeout in seconds.
package com.facebook.internal;

public final class f0_2 {
    public int d;
}
