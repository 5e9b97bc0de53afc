// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class i7_2 {
    public i7_2(Object... args) {
    }
    /** The flag holder; J is its supplier, whose a() gives the flag set (a j7_2). */
    public static final i7_2 K = new i7_2();
    public final i7_2 J = this;

    public Object a() {
        return new j7_2();
    }


}
