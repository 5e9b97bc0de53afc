// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class n6_2 {
    public n6_2(Object... args) {
    }
    public static Object K;


}
