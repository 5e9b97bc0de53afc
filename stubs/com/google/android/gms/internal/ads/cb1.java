// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class cb1 {
    public cb1(Object... args) {
    }
    public static <T> T v(Object... args) {
        return null;
    }

    public static <T> T B(Object... args) {
        return null;
    }

    public static <T> T A(Object... args) {
        return null;
    }

    public static <T> T z(Object... args) {
        return null;
    }

}
