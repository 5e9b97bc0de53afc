// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt: a
// provider of a dependency (get = e()).
package com.google.android.gms.internal.ads;

public interface ej1 {
    Object e();
}
