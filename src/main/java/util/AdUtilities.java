package util;

import android.content.Context;

/**
 * The ad SDK's helpers as the app's ad code calls them. The ad SDK is a stand-in here (no ads, no
 * measurement), so the reporting ping is not sent.
 */
public final class AdUtilities {

    /** Would send the ad SDK's reporting ping to url with the given user agent; not sent here. */
    public void sendPing(Context context, String userAgent, String url) {
    }
}
