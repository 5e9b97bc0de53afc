// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: a
// cached provider; the stand-in holds nothing, so e() gives null.
package com.google.android.gms.internal.ads;

public class bj1 implements ej1 {
    public bj1(Object... args) {
    }

    @Override
    public Object e() {
        return null;
    }
}
