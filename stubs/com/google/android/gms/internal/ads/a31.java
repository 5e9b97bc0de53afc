// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class a31 {
    public a31(Object... args) {
    }
    /** The pending result as a future; without the SDK it never completes. */
    public static com.google.common.util.concurrent.ListenableFuture q(Object pending) {
        return com.google.common.util.concurrent.SettableFuture.create();
    }

}
