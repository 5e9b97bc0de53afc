// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class k7_2 {
    public k7_2(Object... args) {
    }
    /** The boolean flag read from this set; with no measurement here it is off. */
    public static final Flag b = new Flag();

    public static final class Flag {
        public Object b() {
            return Boolean.FALSE;
        }
    }

}
