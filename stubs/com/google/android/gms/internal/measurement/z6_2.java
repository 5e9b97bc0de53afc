// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class z6_2 {
    public z6_2(Object... args) {
    }
    public static z6_2 K;

    public static <T> T a(Object... args) {
        return null;
    }

}
