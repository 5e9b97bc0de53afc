// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class zx {
    public zx(Object... args) {
    }
    public static Object j0;

    public static Object k0;

    public static Object h;

    public static Object z;

    public static Object e;

    public static Object E;

    public static Object c;

    public static Object g;

    public static Object A;

    public static Object K;

}
