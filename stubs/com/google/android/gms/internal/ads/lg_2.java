// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class lg_2 {
    public lg_2(Object... args) {
    }
    public static String a(Object... args) {
        return null;
    }

    public static CharSequence L;

}
