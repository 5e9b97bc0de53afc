// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class l91 {
    public l91(Object... args) {
    }
    public static com.google.android.gms.internal.ads.yy a;

    public static l91 b;

    public static <T> T e(Object... args) {
        return null;
    }

}
