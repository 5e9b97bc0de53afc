// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class h2_2 {
    public h2_2(Object... args) {
    }
    public static <T> T o(Object... args) {
        return null;
    }

    public static <T> T c(Object... args) {
        return null;
    }

}
