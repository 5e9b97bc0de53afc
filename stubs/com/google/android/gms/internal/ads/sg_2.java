// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the custom-tab
// signal wrapper; d is its session, c adds the wrapper's own fields to a message.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class sg_2 {
    /** The custom tab's session: without the SDK there is no engagement signal channel. */
    public static class Session {
        public void sendRemoteCommand(String command) {
        }
    }

    public final Session d = new Session();

    public void c(JSONObject message) {
    }
}
