// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class eg_2 {
    public eg_2(Object... args) {
    }
    /** The value of a flag; the stand-in SDK holds no flag values. */
    public Object get(Object flag) {
        return null;
    }

    public static <T> T a(Object... args) {
        return null;
    }

}
