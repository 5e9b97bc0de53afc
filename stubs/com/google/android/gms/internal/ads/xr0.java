// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class xr0 {
    public xr0(Object... args) {
    }
    public static Object K;

    public static Object L;

    public static Object M;

    public static <T> T s(Object... args) {
        return null;
    }

}
