// Stand-in for an interface of the Google Mobile Ads SDK internals (the crypto library bundled in
// it), which is not rebuilt: turns a key into its serialized form.
package com.google.android.gms.internal.ads;

public interface i71 {
    g81 e(d41 key);
}
