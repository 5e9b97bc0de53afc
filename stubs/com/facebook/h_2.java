// Stand-in for the Facebook SDK's AccessTokenManager (obfuscated com.facebook.h_2), which this
// build does not have: f.c() is the one manager, b its token cache (the SDK's preferences file,
// which holds no token here), c(token, save) takes a token that is never there.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class h_2 {
    public static final Companion f = new Companion();
    private static h_2 instance;

    public final Cache b = new Cache(g0_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE));
    public a_2 current;

    public void c(a_2 token, boolean save) {
        current = token;
    }

    public static final class Companion {
        public synchronized h_2 c() {
            if (instance == null) {
                instance = new h_2();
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
