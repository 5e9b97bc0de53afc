// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class tr {
    public tr(Object... args) {
    }

    /** onAdFailedToLoad(errorCode); the stand-in SDK reports 1, internal error, when it has no ad. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
