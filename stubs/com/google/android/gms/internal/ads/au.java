// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the
// SDK's shared executors (a background, c/e other pools, f direct).
package com.google.android.gms.internal.ads;

public class au {
    public static final zt a = new zt();
    public static final zt c = a;
    public static final zt e = a;
    public static final java.util.concurrent.Executor f = Runnable::run;
}
