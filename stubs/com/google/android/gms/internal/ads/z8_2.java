// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class z8_2 {
    public z8_2(Object... args) {
    }
    public static <T> T t0(Object... args) {
        return null;
    }

    public static <T> T h0(Object... args) {
        return null;
    }

    public static <T> T e0(Object... args) {
        return null;
    }

    public static <T> T u0(Object... args) {
        return null;
    }

}
