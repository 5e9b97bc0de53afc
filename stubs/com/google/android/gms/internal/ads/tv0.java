// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class tv0 implements java.util.concurrent.Callable {
    public tv0(Object... args) {
    }

    /** The signal this task gathers; the stand-in SDK has none. */
    @Override
    public Object call() {
        return null;
    }
}
