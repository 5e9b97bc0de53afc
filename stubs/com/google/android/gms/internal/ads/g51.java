// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class g51 {
    public g51(Object... args) {
    }
    public static com.google.android.gms.internal.ads.z71 a;

    public static <T> T b(Object... args) {
        return null;
    }

}
