// Stand-in for the Facebook SDK's ProfileManager (obfuscated com.facebook.y0_2), which this build
// does not have: d.x() is the one manager, b its profile cache (the SDK's preferences file), c the
// current profile (none here), a(profile, save) sets it.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class y0_2 {
    public static final Companion d = new Companion();
    private static y0_2 instance;

    public final Cache b = new Cache(g0_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE));
    public w0_2 c;

    public void a(w0_2 profile, boolean save) {
        c = profile;
    }

    public static final class Companion {
        public synchronized y0_2 x() {
            if (instance == null) {
                instance = new y0_2();
            }
            return instance;
        }
    }

    public static final class Cache {
        public final SharedPreferences a;

        public Cache(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
