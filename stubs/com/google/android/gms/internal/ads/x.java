// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class x {
    public x(Object... args) {
    }
    public static Object b;

    public static Object c;

    public static Object d;

    public static Object e;

    public static Object f;

    public static Object g;

    public static Object h;

    public static Object i;

}
