// Stand-in for a class of the Google Analytics for Firebase (measurement) SDK internals, which is
// not rebuilt: it has only the members the app's code refers to, and they do nothing and give
// nothing back (no ads, no measurement).
package com.google.android.gms.internal.measurement;

public class i3_2 {
    public i3_2(Object... args) {
    }
    public static android.content.ContentResolver a;

    public static android.net.Uri b;

    public static String[] h;

}
