/*
 * Stand-in for the Facebook SDK's FacebookSdk (obfuscated com.facebook.g0_2), which this build
 * does not have: no Facebook app is set up. a() is the application context, the app id (b(), d)
 * is empty, g(context) reports event and data use as limited so nothing is sent to Facebook,
 * j(behavior) reports every SDK logging behaviour off, and l(context) (sdkInitialize) keeps the
 * context. f(), q and r are the Facebook domains the graph URLs are built from.
 */
package com.facebook;

import android.content.Context;

import com.galvator.libs.FrameworkApplication;

public final class g0_2 {
    public static final g0_2 a = new g0_2();
    public static String d = "";
    public static String q = "facebook.com";
    public static String r = "facebook.com";
    private static Context context;

    public static Context a() {
        return context != null ? context : FrameworkApplication.getContext();
    }

    public static String b() {
        return d;
    }

    public static String f() {
        return "facebook.com";
    }

    public static boolean g(Context context) {
        return true;
    }

    public static boolean j(Object behavior) {
        return false;
    }

    public static void l(Context applicationContext) {
        context = applicationContext;
    }
}
