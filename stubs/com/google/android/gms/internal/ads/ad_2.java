// Not a Google Mobile Ads class after all: its only user (app.alarm.Bindings.setUrl) uses it as
// OkHttp's URL builder: d(base, input) parses input (against base when given) and returns 1 on
// success, a() gives the parsed URL.
package com.google.android.gms.internal.ads;

import http.GalleryFragment;

import okhttp3.HttpUrl;

public class ad_2 {
    private HttpUrl parsed;

    public ad_2(Object... args) {
    }

    public int d(Object base, String input) {
        parsed = base instanceof HttpUrl ? ((HttpUrl) base).resolve(input) : HttpUrl.parse(input);
        return parsed != null ? 1 : 0;
    }

    public GalleryFragment a() {
        return parsed != null ? new GalleryFragment(parsed) : null;
    }
}
