// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class cm1 {
    public cm1(Object... args) {
    }
    public static <T> T c(Object... args) {
        return null;
    }

    public static <T> T a(Object... args) {
        return null;
    }

    // The stored first-run time: none is kept.
    public long a() {
        return 0;
    }

}
