// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class f81 {
    public f81(Object... args) {
    }
    public static Object a;

    public static Object c;

    public static Object e;

    public static Object f;

    public static <T> T a(Object... args) {
        return null;
    }

}
