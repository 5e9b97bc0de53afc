// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: only the members the
// app's code refers to, doing nothing (no ads, no measurement).
package com.google.android.gms.internal.ads;

public interface m0_2 {
    default Object get() {
        return null;
    }

    default void b() {
    }

    default int checkRtl(CharSequence charSequence, int length) {
        return 0;
    }

    default com.google.android.gms.internal.ads.f81 d(keys.StringUtils key) throws GeneralSecurityException {
        return null;
    }

    default com.google.android.gms.internal.ads.g81 e(com.google.android.gms.internal.ads.d41 key) {
        return null;
    }

    default com.google.android.gms.internal.ads.h0_2[] f(android.net.Uri uri, java.util.Map map) {
        return null;
    }

    default void h(Object object) {
    }

    default keys.StringUtils p(com.google.android.gms.internal.ads.j81 key) throws GeneralSecurityException {
        return null;
    }

}
