// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class zo0 implements com.google.common.util.concurrent.FutureCallback<Object> {
    public void onSuccess(Object result) {
    }
    public void onFailure(Throwable t) {
    }
    public zo0(Object... args) {
    }
    public static <T> T k(Object... args) {
        return null;
    }

}
