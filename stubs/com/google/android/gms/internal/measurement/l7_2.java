// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class l7_2 {
    public l7_2(Object... args) {
    }
    /** The flag holder; J supplies its current flag values (an m7_2). */
    public static final l7_2 K = new l7_2();

    public final Supplier J = m7_2::new;

    public interface Supplier {
        Object a();
    }

}
