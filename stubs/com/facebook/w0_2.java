// Stand-in for the Facebook SDK's Profile (obfuscated com.facebook.w0_2), which this build does
// not have: a profile read back from its JSON (id, name and O, the link), a() the current one.
package com.facebook;

import android.net.Uri;

import org.json.JSONObject;

public final class w0_2 {
    public final String id;
    public final String name;
    public final Uri O;

    public w0_2(JSONObject json) {
        this.id = json.optString("id", null);
        this.name = json.optString("name", null);
        String link = json.optString("link_uri", null);
        this.O = link == null ? null : Uri.parse(link);
    }

    public static w0_2 a() {
        return y0_2.d.x().c;
    }
}
