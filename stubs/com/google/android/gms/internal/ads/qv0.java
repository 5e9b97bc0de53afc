// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public class qv0 {
    public qv0(Object... args) {
    }
    public static Object b;

    public static Object a;

    public static Object c;

}
