// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the
// provider of the signal adapters; there are none.
package com.google.android.gms.internal.ads;

public class xe0 implements ej1 {
    public xe0(Object... args) {
    }

    @Override
    public Object e() {
        return null;
    }
}
