// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class b51 {
    public b51(Object... args) {
    }
    public static Object f0;

    public static Object g0;

    public static Object i0;

}
