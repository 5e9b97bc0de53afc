// Stand-in for an interface of the Google Mobile Ads SDK internals, which is not rebuilt: a
// listener the SDK calls without arguments (f) and with a value (h). The app's merged classes
// implement it.
package com.google.android.gms.internal.ads;

public interface dw0 {
    void f();

    void h(Object value);
}
