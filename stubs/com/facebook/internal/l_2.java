// Stand-in for the SDK null-check helper the Google Mobile Ads code calls (merged under the
// obfuscated name com.facebook.internal.l_2; the SDK is not rebuilt): w() rejects null and passes
// the value on.
package com.facebook.internal;

public final class l_2 {

    public static Object w(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
