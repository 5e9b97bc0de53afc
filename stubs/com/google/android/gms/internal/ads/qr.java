// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class qr {
    public qr(Object... args) {
    }
    public static <T> T y3(Object... args) throws android.os.RemoteException {
        return null;
    }

}
