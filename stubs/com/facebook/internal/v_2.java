// Stand-in for the Facebook SDK's FacebookSignatureValidator (obfuscated
// com.facebook.internal.v_2), which this build does not have: a(context, package) tells whether
// that package is installed and signed by Facebook; this stand-in checks installation only.
package com.facebook.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class v_2 {

    public static boolean a(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
