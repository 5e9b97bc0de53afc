// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated com.google.android.gms.internal.ads.rc_2 in
// the app); the SDK is not rebuilt. Every load ends in "no fill": the load callback's failure,
// posted to the main thread as the SDK does. So no app-open ad is ever shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.coroutines.q_2;
import l8.f_2;
import l8.j_2;
import n8.a_2;

public class rc_2 {
    /** Holds the full-screen content callback (J) the app sets before show. */
    public static final class Callbacks {
        public q_2 J;
    }

    public final Callbacks b = new Callbacks();

    /** AppOpenAd.load(context, adUnitId, request, callback). */
    public static void a(Context context, String adUnitId, f_2 request, final a_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.D(j_2.noFill());
            }
        });
    }

    /** show(activity): nothing to show without a loaded ad, so it reports a failure to show. */
    public void b(Activity activity) {
        if (b.J != null) {
            b.J.v();
        }
    }
}
