// Stand-in for an interface of the Google Mobile Ads SDK internals (the media library bundled in
// it, an extractors factory), which is not rebuilt: the extractors to try on a media uri.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface a60 {
    h0_2[] f(Uri uri, Map responseHeaders);
}
