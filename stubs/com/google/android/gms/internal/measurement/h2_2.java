// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class h2_2 {
    public h2_2(Object... args) {
    }

    /** The event bundle's timestamp (ms); the stand-in has none. */
    public long o() {
        return 0L;
    }

    /** The event bundle's serialized size; the stand-in has none. */
    public int c() {
        return 0;
    }
    public static <T> T o(Object... args) {
        return null;
    }

    public static <T> T c(Object... args) {
        return null;
    }

}
