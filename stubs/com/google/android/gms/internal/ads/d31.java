// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt. The app's
// merged classes implement it; their methods belong to the other types they implement.
package com.google.android.gms.internal.ads;

public interface d31 {
}
