// Stand-in for Google Mobile Ads' AdView (banner); the SDK is not rebuilt. It is the stand-in
// BaseAdView (l8.i_2) and stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import l8.i_2;

public final class AdView extends i_2 {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
