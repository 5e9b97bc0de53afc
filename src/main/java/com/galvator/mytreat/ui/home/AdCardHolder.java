/*
 * Home list card holding an AdView. Each bind runs the base binding, then posts an AdLoadRunnable
 * carrying this holder to the main thread with a 50 ms delay.
 */
package com.galvator.mytreat.ui.home;

import android.os.Handler;

import androidx.cardview.widget.CardView;

import ads.AdLoadRunnable;

import com.google.android.gms.ads.AdView;
import com.galvator.mytreat.R;

import app.util2.MediaUtils;

public final class AdCardHolder extends HomeEventHolder {
    public final AdView adView;

    public AdCardHolder(CardView cardView) {
        super(cardView);
        adView = cardView.findViewById(R.id.adLarge);
    }

    @Override
    public final void bind () {
        super.bind();
        Handler handler = MediaUtils.createMainHandler();
        handler.postDelayed(new AdLoadRunnable(17, this), 50L);
    }
}
