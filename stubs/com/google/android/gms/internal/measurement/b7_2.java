// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class b7_2 {
    public b7_2(Object... args) {
    }
    public static b7_2 h;

    public static b7_2 H;


    public static <T> T b(Object... args) {
        return null;
    }

}
