// Stand-in for the Facebook SDK's app-events logger companion (obfuscated com.facebook.w_2),
// which this build does not have: p() would fetch the current profile, and there is none.
package com.facebook;

public final class w_2 {

    public static void p() {
    }
}
