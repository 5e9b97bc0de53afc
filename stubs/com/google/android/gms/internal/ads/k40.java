// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class k40 {
    public k40(Object... args) {
    }
    public static <T> T s(Object... args) {
        return null;
    }

    /** Whether a current Facebook access token is active (its only caller reads it so): never. */
    public static boolean v(Object... args) {
        return false;
    }

}
