// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class iw {
    public iw(Object... args) {
    }
    public static <T> T getLayoutParams(Object... args) {
        return null;
    }

    public static <T> T getParent(Object... args) {
        return null;
    }

    public static <T> T i0(Object... args) {
        return null;
    }

    public static <T> T B(Object... args) {
        return null;
    }

    public static <T> T Y0(Object... args) {
        return null;
    }

}
