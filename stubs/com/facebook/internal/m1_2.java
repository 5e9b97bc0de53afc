// Stand-in for the Facebook SDK's Validate/Utility helpers (obfuscated
// com.facebook.internal.m1_2), which this build does not have: x() whether the app declares the
// SDK's custom-tab redirect (it does not), z() whether data processing is restricted (yes, no
// Facebook app is set up), J and I put a URI or a non-empty string into a bundle.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class m1_2 {

    public static boolean x() {
        return false;
    }

    public static boolean z() {
        return true;
    }

    public static void J(Bundle bundle, String key, Uri uri) {
        if (uri != null) {
            bundle.putString(key, uri.toString());
        }
    }

    public static void I(String key, String value, Bundle bundle) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }
}
