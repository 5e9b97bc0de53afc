// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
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
