// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt: a
// callback the SDK hands an object to.
package com.google.android.gms.internal.ads;

public interface g71 {
    void h(Object object);
}
