// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class gg_2 {
    public gg_2(Object... args) {
    }
    public static com.google.android.gms.internal.ads.bg_2 U4;

    public static Object T4;

    public static Object C8;

    public static Object D8;

    public static <T> T a(Object... args) {
        return null;
    }

    public static com.google.android.gms.internal.ads.bg_2 K9;

    public static Object V9;

    public static Object K4;

}
