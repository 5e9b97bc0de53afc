// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class zx {
    public zx(Object... args) {
    }
    public static com.google.android.gms.internal.ads.bj1 j0;

    public static Object k0;

    public static com.google.android.gms.internal.ads.bj1 h;

    public static com.google.android.gms.internal.ads.yi1 z;

    public static com.google.android.gms.internal.ads.rx e;

    public static com.google.android.gms.internal.ads.bj1 E;

    public static Object c;

    public static com.google.android.gms.internal.ads.bj1 g;

    public static com.google.android.gms.internal.ads.bj1 A;

    public static zx K;

    public static <T> T e(Object... args) {
        return null;
    }

}
