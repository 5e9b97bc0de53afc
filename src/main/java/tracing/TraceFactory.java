package tracing;

import android.content.Context;

import com.google.android.gms.internal.ads.qt0;

/**
 * Starts a trace of an ad operation of the given kind (the ad SDK's tracing, a stand-in here).
 */
public final class TraceFactory {

    public static qt0 create(Context context, int kind) {
        return new qt0(context, kind);
    }
}
