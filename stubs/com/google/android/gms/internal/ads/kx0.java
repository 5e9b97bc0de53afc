// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: an overlay
// event, a its type code (8152 opened ...), b its metrics id.
package com.google.android.gms.internal.ads;

public class kx0 {
    public final int a;
    public final String b;

    public kx0(int type, String metricsId) {
        this.a = type;
        this.b = metricsId;
    }
}
