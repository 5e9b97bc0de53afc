// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class b51 {
    public b51(Object... args) {
    }
    public static com.google.android.gms.internal.ads.f51 f0;

    public static b51 g0;

    public static Object i0;

    public static <T> T s(Object... args) {
        return null;
    }

}
