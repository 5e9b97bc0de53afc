// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class c60 {
    public c60(Object... args) {
    }
    public static Object h;

    public static Object n;

    public static Object i;

    public static Object p;

    public static Object l;

    public static Object k;

    public static Object d;

    public static Object e;

    public static Object a;

    public static Object b;

    public static Object c;

    public static Object g;

    public static Object m;

    public static Object o;

    public static Object f;

    public static Object q;

    public static <T> T a(Object... args) {
        return null;
    }

}
