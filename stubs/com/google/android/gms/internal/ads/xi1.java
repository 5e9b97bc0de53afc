// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt: a
// factory, a provider that builds its value on each e().
package com.google.android.gms.internal.ads;

public interface xi1 extends ej1 {
}
