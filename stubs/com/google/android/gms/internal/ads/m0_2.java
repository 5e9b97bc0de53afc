// Stand-in for an interface of the Google Mobile Ads SDK internals (the crypto library bundled in
// it, a key manager), which is not rebuilt: d makes a key from a key format, p a key format back.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface m0_2 {
    f81 d(keys.StringUtils keyFormat) throws GeneralSecurityException;

    keys.StringUtils p(j81 key) throws GeneralSecurityException;
}
