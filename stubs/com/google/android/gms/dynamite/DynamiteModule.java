// Stand-in for Google Play services' DynamiteModule, which is not rebuilt: the Play services module
// that would hold the SDK's remote creators. No Play services is installed here, so no module
// loads and no creator can be made.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }

    private DynamiteModule() {
    }

    public static DynamiteModule forContext(Context context) {
        return new DynamiteModule();
    }

    /** instantiate(className): fails, there is no module. */
    public IBinder b(String className) throws LoadingException {
        throw new LoadingException("Google Play services module not available: " + className);
    }
}
