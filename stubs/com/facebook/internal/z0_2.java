// Stand-in for a component of the Google Mobile Ads SDK's internal registry (held by
// app.wiring.AppComponents under the obfuscated name com.facebook.internal.z0_2); the SDK is not rebuilt, so it only
// has the constructor the registry calls and does nothing.
package com.facebook.internal;

public class z0_2 {
    public z0_2(int kind) {
    }
}
