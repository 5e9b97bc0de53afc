// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class up {
    public up(Object... args) {
    }
    public static Object M;

    public static Object N;

    public static <T> T J(Object... args) {
        return null;
    }

    public static <T> T a(Object... args) {
        return null;
    }

    public static <T> T r(Object... args) {
        return null;
    }

    public static <T> T u(Object... args) {
        return null;
    }

    public static <T> T A(Object... args) {
        return null;
    }

}
