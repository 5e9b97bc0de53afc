// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: it has only
// the members the app's code refers to, and they do nothing and give nothing back (no ads, no
// measurement).
package com.google.android.gms.internal.ads;

public class cb1 {
    public cb1(Object... args) {
    }
    public static int v(Object... args) {
        return 0;
    }

    public static cb1 B(Object... args) {
        return new cb1();
    }

    public static cb1 A(Object... args) {
        return new cb1();
    }

    public static cb1 z(Object... args) {
        return new cb1();
    }

    public static <T> T m(Object... args) {
        return null;
    }

    public static <T> T w(Object... args) {
        return null;
    }

    public static <T> T f(Object... args) {
        return null;
    }

}
