// Stand-in for a class of the Google Mobile Ads SDK internals, which is not rebuilt: the
// stages of the signal pipeline.
package com.google.android.gms.internal.ads;

public enum dt0 {
    GENERATE_SIGNALS
}
