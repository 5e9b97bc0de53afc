// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class z8_2 {
    public z8_2(Object... args) {
    }
    public static <T> T t0(Object... args) {
        return null;
    }

    public static int h0(Object... args) {
        return 0;
    }

    public static <T> T e0(Object... args) {
        return null;
    }

    public static <T> T u0(Object... args) {
        return null;
    }

}
