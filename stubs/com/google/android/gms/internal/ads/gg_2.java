// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class gg_2 {
    public gg_2(Object... args) {
    }
    public static Object U4;

    public static Object T4;

    public static Object C8;

    public static Object D8;

    public static <T> T a(Object... args) {
        return null;
    }

    public static Object K9;

    public static Object V9;

    public static Object K4;

}
