// Stand-in for a class of the Google Mobile Ads SDK, which is not rebuilt: it has only the members
// the app's code refers to, and they do nothing and give nothing back (no ads, no measurement).
package com.google.android.gms.ads.internal;

public class ClientApi extends ads2.ClientApiStub {
    public ClientApi(Object... args) {
    }
    public static <T> T x3(Object... args) {
        return null;
    }

    public static <T> T F2(Object... args) {
        return null;
    }

    public static <T> T e3(Object... args) {
        return null;
    }

    public static <T> T w0(Object... args) {
        return null;
    }

    public static <T> T b0(Object... args) {
        return null;
    }

    public static <T> T Q3(Object... args) {
        return null;
    }

    public static <T> T p1(Object... args) {
        return null;
    }

    public static <T> T O0(Object... args) {
        return null;
    }

    public static <T> T L0(Object... args) {
        return null;
    }

    public static <T> T P1(Object... args) {
        return null;
    }

    public static <T> T B0(Object... args) {
        return null;
    }

    public static <T> T r0(Object... args) {
        return null;
    }

}
