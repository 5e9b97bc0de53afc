// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt: a provider
// of a loaded banner ad (CallbackRouter's a_7). The app's merged classes implement it.
package com.google.android.gms.internal.ads;

public interface r21 {
    Object a_7();
}
