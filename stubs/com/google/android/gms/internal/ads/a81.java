// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt: a task
// the SDK runs without arguments.
package com.google.android.gms.internal.ads;

public interface a81 {
    void b();
}
