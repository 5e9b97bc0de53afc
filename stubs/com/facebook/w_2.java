// Stand-in for the Facebook SDK's app-events logger companion (obfuscated com.facebook.w_2),
// which this build does not have: p() would fetch the current profile, and there is none;
// t() and s() give no attribution ids and no device id.
package com.facebook;

public final class w_2 {

    public static void p() {
    }

    /** The device's attribution identifiers: none, without the SDK. */
    public static com.facebook.internal.c_2 t(android.content.Context context) {
        return null;
    }

    /** The anonymous app device id: none is made without the SDK. */
    public static String s(android.content.Context context) {
        return "";
    }
}
